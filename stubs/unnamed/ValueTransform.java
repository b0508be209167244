// Stand-in for kotlin.jvm.functions.Function1.
package unnamed;

public interface ValueTransform {
    Object invoke(Object argument);
}
