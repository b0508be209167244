// Stand-in for kotlin.jvm.functions.Function1 under the name UnaryCallback: one argument, one result.
package unnamed;

public interface UnaryCallback extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object argument);
}
