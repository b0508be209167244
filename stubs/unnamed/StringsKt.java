// Stand-in for kotlin.text's StringsKt (padStart, contains, indexOf).
package unnamed;

public final class StringsKt {
    private StringsKt() {
    }

    /** contains(char): whether text holds c. */
    public static boolean contains(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    /** indexOf(char, startIndex) with the default ignoreCase (false); -1 when absent. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return text.toString().indexOf(c, Math.max(startIndex, 0));
    }

    /** padStart with '0': the text left-padded with zeros to length (hex code points of glyph names). */
    public static String padStart(String text, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder sb = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            sb.append('0');
        }
        return sb.append(text).toString();
    }
}
