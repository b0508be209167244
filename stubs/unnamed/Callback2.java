// Stand-in for kotlin.jvm.functions.Function2 under the name Callback2: a suspend block, called as
// invoke(receiver, continuation).
package unnamed;

public interface Callback2 extends kotlin.jvm.functions.Function2 {
    @Override
    Object invoke(Object receiver, Object continuation);
}
