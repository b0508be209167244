// Stand-in for kotlin.jvm.functions.Function3.
package unnamed;

public interface Function3Lambda extends kotlin.jvm.functions.Function3 {
    @Override
    Object invoke(Object first, Object second, Object third);
}
