package unnamed;

/** Numbers read from PDF arrays. */
public final class NumberParser {
    private NumberParser() {
    }

    /** The number at index (integer or real), 0 when it is missing or not a number. */
    public static double doubleAt(PdfArray array, int index) {
        PdfObject value = index >= 0 && index < array.items.size() ? array.items.get(index) : null;
        if (value instanceof PdfInteger) {
            return ((PdfInteger) value).value;
        }
        if (value instanceof PdfNumber) {
            return ((PdfNumber) value).value;
        }
        return 0.0;
    }

    /** A rectangle coordinate at index, read as doubleAt. */
    public static double rectDoubleAt(PdfArray array, int index) {
        return doubleAt(array, index);
    }

    /** The text as a double (kotlin's toDoubleOrNull), or null when it is not a number. */
    public static Double toDoubleOrNull(String text) {
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The length decimal digits at start of text as an int (PDF date fields), or null when absent or not all digits. */
    public static Integer parseRange(int start, int length, String text) {
        if (start < 0 || start + length > text.length()) {
            return null;
        }
        int value = 0;
        for (int i = start; i < start + length; i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return null;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }
}
