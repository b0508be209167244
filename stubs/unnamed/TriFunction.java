// Stand-in for kotlin.jvm.functions.Function3 under the name TriFunction: three arguments, one result.
package unnamed;

public interface TriFunction extends kotlin.jvm.functions.Function3 {
    @Override
    Object invoke(Object first, Object second, Object third);
}
