// Stand-in for kotlin.ranges' coerceIn(Int, Int, Int) under the name RangeUtils.
package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** value kept inside [min, max]; throws when the range is empty, as kotlin's does. */
    public static int coerceIn(int value, int min, int max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
