// Stand-in for kotlin.jvm.functions.Function3 used raw (without type arguments) under the code's own name.
package unnamed;

public interface Function3 extends kotlin.jvm.functions.Function3 {
    @Override
    Object invoke(Object p1, Object p2, Object p3);
}
