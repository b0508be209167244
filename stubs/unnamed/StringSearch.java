// Stand-in for kotlin.text's startsWith and endsWith (with ignoreCase) under the name StringSearch.
package unnamed;

public final class StringSearch {
    private StringSearch() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, 0, prefix, 0, prefix.length()) : text.startsWith(prefix);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, text.length() - suffix.length(), suffix, 0, suffix.length()) : text.endsWith(suffix);
    }

    static int indexOfIgnoreCase(String text, String other) {
        for (int i = 0; i + other.length() <= text.length(); i++) {
            if (text.regionMatches(true, i, other, 0, other.length())) {
                return i;
            }
        }
        return -1;
    }

    /** kotlin's toIntOrNull(radix). */
    public static Integer parseIntOrNull(String text, int radix) {
        return KotlinTextHelpers.toIntOrNull(text, radix);
    }

    /** Kotlin's String.toDoubleOrNull(): the parsed number, or null when the text is not one. */
    public static Double toDoubleOrNull(String text) {
        String t = text.trim();
        if (t.isEmpty() || t.length() != text.length()) return null;
        try {
            return Double.valueOf(t);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
