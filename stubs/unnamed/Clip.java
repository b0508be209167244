// Stand-in for kotlin.jvm.functions.Function3 under the name Clip: a composable lambda with a
// receiver (a composed modifier's factory: modifier, composer, changed flags).
package unnamed;

public interface Clip extends kotlin.jvm.functions.Function3 {
    @Override
    Object invoke(Object receiver, Object composer, Object changed);
}
