// Stand-in for kotlin.jvm.functions.Function1, whose call is named k.
package unnamed;

public interface OneArgFunction extends kotlin.jvm.functions.Function1 {
    Object k(Object argument);

    @Override
    default Object invoke(Object argument) {
        return k(argument);
    }
}
