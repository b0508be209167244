// Stand-in for kotlin.math's rounding (Double.roundToLong) as the Kotlin code calls it Java-style,
// on a holder: BookLoaderCoroutine.kt names the holder MathUtils (joined by an import alias).
package unnamed;

public final class KotlinMath {
    private KotlinMath() {
    }

    /** The nearest long (halves round up); NaN can't be rounded and throws. */
    public static long roundToLong(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
