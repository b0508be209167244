// Stand-in for kotlin.text helpers under the name Strings (startsWith, toIntOrNull).
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    /** The text read as an integer in the radix, or null. */
    public static Integer parseIntOrNull(String text, int radix) {
        return Strings2.toIntOrNull(text, radix);
    }

    /** String concatenation as kotlinc emits it: prefix + value. */
    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
