// Stand-in for kotlin.jvm.functions.Function2 under the name BinaryFunction: two arguments, one result.
package unnamed;

public interface BinaryFunction extends kotlin.jvm.functions.Function2 {
    @Override
    Object invoke(Object first, Object second);
}
