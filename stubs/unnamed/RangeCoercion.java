// Stand-in for kotlin.ranges' coerceIn(Float).
package unnamed;

public final class RangeCoercion {
    private RangeCoercion() {
    }

    public static float coerceIn(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return value < minimum ? minimum : value > maximum ? maximum : value;
    }
}
