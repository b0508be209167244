// Stand-in for kotlin.jvm.functions.Function1.
package unnamed;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object argument);
}
