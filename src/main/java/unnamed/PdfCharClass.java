/*
 * Forwards each character test to PdfChars unchanged, so both names classify characters alike.
 */
package unnamed;

/** The lexer's name for PdfChars. */
public final class PdfCharClass {
    private PdfCharClass() {
    }

    public static boolean isWhitespace(int ch) {
        return PdfChars.isWhitespace(ch);
    }

    public static boolean isDelimiter(int ch) {
        return PdfChars.isDelimiter(ch);
    }

    /**
     * Null for characters outside 0-9, a-f and A-F.
     */
    public static Integer hexValue(int ch) {
        return PdfChars.hexValue(ch);
    }
}
