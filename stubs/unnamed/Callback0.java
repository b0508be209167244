// Stand-in for kotlin.jvm.functions.Function0 under the name Callback0 (an action such as onClick).
package unnamed;

public interface Callback0 extends kotlin.jvm.functions.Function0 {
    @Override
    Object invoke();
}
