// Stand-in for kotlin.jvm.functions.Function0, whose call is named a.
package unnamed;

public interface NoArgFunction extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
