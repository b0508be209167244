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

    /** The last character; an empty text throws NoSuchElementException. */
    public static char lastChar(CharSequence text) {
        if (text.length() == 0) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(text.length() - 1);
    }

    public static int indexOf(String text, String other) {
        return text.indexOf(other);
    }

    /** Kotlin's CharSequence.take(n): the first n characters (all of them if shorter). */
    public static CharSequence take(CharSequence text, int n) {
        if (n < 0) throw new IllegalArgumentException("Requested character count " + n + " is less than zero.");
        return text.subSequence(0, Math.min(n, text.length()));
    }

    /** kotlin's isBlank: empty or only whitespace. */
    public static boolean isBlank(String text) {
        return text.trim().isEmpty() && text.chars().allMatch(Character::isWhitespace);
    }

    /** Kotlin's CharSequence.contains(char): whether the text holds the character. */
    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}
