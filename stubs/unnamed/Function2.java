// Stand-in for kotlin.jvm.functions.Function2 used raw (without type arguments) under the code's own name.
package unnamed;

public interface Function2 extends kotlin.jvm.functions.Function2 {
    @Override
    Object invoke(Object p1, Object p2);
}
