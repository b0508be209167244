// Stand-in for kotlin.jvm.functions.Function1 (invoke is k).
package unnamed;

public interface ValueTransform {
    Object k(Object argument);
}
