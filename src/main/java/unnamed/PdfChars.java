package unnamed;

/** PDF character classes (PDF 32000-1, 7.2.2): whitespace, delimiters and hex digits. */
public final class PdfChars {
    private PdfChars() {
    }

    /** NUL, TAB, LF, FF, CR and SPACE. */
    public static boolean isWhitespace(int ch) {
        return ch == 0 || ch == 9 || ch == 10 || ch == 12 || ch == 13 || ch == 32;
    }

    /** ( ) < > [ ] { } / % */
    public static boolean isDelimiter(int ch) {
        return ch == '(' || ch == ')' || ch == '<' || ch == '>' || ch == '[' || ch == ']' || ch == '{' || ch == '}'
            || ch == '/' || ch == '%';
    }

    /** The value of a hex digit, or null. */
    public static Integer hexValue(int ch) {
        if (ch >= '0' && ch <= '9') {
            return ch - '0';
        }
        if (ch >= 'a' && ch <= 'f') {
            return ch - 'a' + 10;
        }
        if (ch >= 'A' && ch <= 'F') {
            return ch - 'A' + 10;
        }
        return null;
    }
}
