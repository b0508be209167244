// Stand-in for the data-class hashCode helpers that kotlinc inlines, under the name HashCombiner.
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    /** (accumulated + hash of value) * multiplier. */
    public static int hashBoolean(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    /** (accumulated + hash of value) * multiplier. */
    public static int combine(double value, int accumulated, int multiplier) {
        return (accumulated + Double.hashCode(value)) * multiplier;
    }

    /** String concatenation as kotlinc emits it: prefix + value (image decoders' messages). */
    public static String formatWithInt(String prefix, int value) {
        return prefix + value;
    }

    /** prefix + value + suffix. */
    public static String formatWithIntBetween(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + value + suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + first + b + second + c. */
    public static String formatWithInts(String a, int first, String b, int second, String c) {
        return a + first + b + second + c;
    }

    /** prefix + value + suffix. */
    public static String wrapNumber(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** a + first + b + second + c, with a long second value. */
    public static String concat(String a, int first, String b, long second, String c) {
        return a + first + b + second + c;
    }

    /** (accumulated + hash of value) * multiplier, for a String value. */
    public static int hashString(int accumulated, int multiplier, String value) {
        return (accumulated + value.hashCode()) * multiplier;
    }

    /** (accumulated + hash of value) * multiplier. */
    public static int combine(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }
}
