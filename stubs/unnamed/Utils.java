// Stand-in for kotlin's string-template helpers under the name Utils.
package unnamed;

public final class Utils {
    private Utils() {
    }

    /** prefix + value + suffix. */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** (accumulated + hash of value) * multiplier (a data class's hashCode step). */
    public static int combineHash(int accumulated, int multiplier, boolean value) {
        return (accumulated + Boolean.hashCode(value)) * multiplier;
    }

    /** prefix + value. */
    public static String suffixInt(String prefix, int value) {
        return prefix + value;
    }

    /** a + b + c + d + e. */
    public static String interleave(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }
}
