// Stand-in for kotlin.jvm.functions.Function1 under the short name vz0, whose call is named k.
package unnamed;

public interface vz0 extends kotlin.jvm.functions.Function1 {
    Object k(Object argument);

    @Override
    default Object invoke(Object argument) {
        return k(argument);
    }
}
