// Stand-in for Kotlin's Reflection.getOrCreateKotlinClass under the name ReflectionUtils: the
// class itself stands for its Kotlin class (getSimpleName is what callers read).
package unnamed;

public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    public static Class classOf(Class javaClass) {
        return javaClass;
    }
}
