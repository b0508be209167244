// Stand-in for kotlin.jvm.functions.Function3. Implementors name the call
// e or invoke; each defaults to the other, so an implementor writes one.
package unnamed;

public interface Function3Lambda extends kotlin.jvm.functions.Function3 {
    default Object e(Object first, Object second, Object third) {
        return invoke(first, second, third);
    }

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return e(first, second, third);
    }
}
