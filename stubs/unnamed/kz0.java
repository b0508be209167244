// Stand-in for kotlin.jvm.functions.Function0 under the short name kz0, whose call is named a.
package unnamed;

public interface kz0 extends kotlin.jvm.functions.Function0 {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
