// Stand-in for kotlin.math's roundToInt under the name Rounding.
package unnamed;

public final class Rounding {
    private Rounding() {
    }

    /** Rounds half up; NaN is refused like kotlin's roundToInt. */
    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
