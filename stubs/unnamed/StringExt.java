// Stand-in for kotlin.text's contains and indexOf under the name StringExt.
package unnamed;

public final class StringExt {
    private StringExt() {
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        if (!ignoreCase) {
            return text.contains(other);
        }
        return StringSearch.indexOfIgnoreCase(text, other) >= 0;
    }

    /** kotlin's indexOf(char, startIndex, ignoreCase) as called with its $default mask (6: both defaulted). */
    public static int indexOf(String text, char c, int startIndex, int defaultsMask) {
        return text.indexOf(c, (defaultsMask & 2) != 0 ? 0 : startIndex);
    }

    /** kotlin's removePrefix. */
    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /** kotlin's getOrNull(index) on a string. */
    public static Character charAtOrNull(String text, int index) {
        return index >= 0 && index < text.length() ? Character.valueOf(text.charAt(index)) : null;
    }

    /** kotlin's indexOf(char, startIndex) (mask bit 2: startIndex defaulted to 0). */
    public static int indexOfChar(String text, char c, int startIndex, int defaultsMask) {
        return text.indexOf(c, (defaultsMask & 2) != 0 ? 0 : startIndex);
    }
}
