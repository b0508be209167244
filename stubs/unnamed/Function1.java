// Stand-in for kotlin.jvm.functions.Function1 used raw (without type arguments) under the code's own name.
package unnamed;

public interface Function1 extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object p1);
}
