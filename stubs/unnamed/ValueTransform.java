// Stand-in for kotlin.jvm.functions.Function1 under its short name ValueTransform (invoke is k).
package unnamed;

public interface ValueTransform {
    Object k(Object argument);
}
