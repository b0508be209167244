// Holder of small kotlin-shaped helpers under the name Extensions: identity checks of markers.
package unnamed;

public final class Extensions {
    private Extensions() {
    }

    /** Whether a and b are the same object (how kotlinx compares its marker symbols). */
    public static boolean isSame(Object a, Object b) {
        return a == b;
    }

    /** Whether a float equals a boxed Float (kotlin's Intrinsics.areEqual(float, Float)). */
    public static boolean compareFloats(float a, Float b) {
        return b != null && a == b.floatValue();
    }
}
