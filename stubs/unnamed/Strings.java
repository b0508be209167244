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
        return KotlinTextHelpers.toIntOrNull(text, radix);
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

    /** StringsKt.indexOf(text, other, startIndex, ignoreCase) (the mask marks defaulted arguments). */
    public static int indexOf(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        if (!ignoreCase) {
            return text.indexOf(other, Math.max(0, startIndex));
        }
        for (int i = Math.max(0, startIndex); i <= text.length() - other.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** StringsKt.contains(text, other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return indexOf(text, other, 0, ignoreCase, 0) >= 0;
    }

    /** StringsKt.trimStart: leading whitespace removed. */
    public static CharSequence trimStart(String text) {
        int i = 0;
        while (i < text.length() && Character.isWhitespace(text.charAt(i))) {
            i++;
        }
        return text.substring(i);
    }

    /** StringsKt.trim: leading and trailing whitespace removed. */
    public static CharSequence trim(String text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) {
            start++;
        }
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
            end--;
        }
        return text.substring(start, end);
    }

    /** StringsKt.indexOfAny(text, chars, startIndex, ignoreCase): the first index holding one of chars, or -1. */
    public static int indexOfAny(String text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(0, startIndex); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char wanted : chars) {
                if (c == wanted || ignoreCase && Character.toLowerCase(c) == Character.toLowerCase(wanted)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
