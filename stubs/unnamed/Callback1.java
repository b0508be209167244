// Stand-in for kotlin.jvm.functions.Function1 under the name Callback1 (a one-argument callback such
// as onValueChange, or a DisposableEffect block).
package unnamed;

public interface Callback1 extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object value);
}
