// Stand-in for small Kotlin-stdlib and Compose-text helpers under the name CommonUtils: unit
// conversion to milliseconds, and the code-point classes the text deletion uses.
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** value in unit as milliseconds (saturating at the Long limits). */
    public static long convertToMillis(long value, DurationUnit unit) {
        return TimeUnit.MILLISECONDS.convert(value, unit.timeUnit);
    }

    public static boolean isWhitespace(int codePoint) {
        return Character.isWhitespace(codePoint) || Character.isSpaceChar(codePoint);
    }

    /** Whitespace that is not a line break (line feed, carriage return, vertical tab, form feed, NEL, line/paragraph separator). */
    public static boolean isWhitespaceExceptNewline(int codePoint) {
        if (!isWhitespace(codePoint)) {
            return false;
        }
        switch (codePoint) {
            case '\n': case '\r': case 0x0B: case '\f': case 0x85: case 0x2028: case 0x2029:
                return false;
            default:
                return true;
        }
    }

    public static boolean isPunctuation(int codePoint) {
        switch (Character.getType(codePoint)) {
            case Character.CONNECTOR_PUNCTUATION: case Character.DASH_PUNCTUATION: case Character.START_PUNCTUATION:
            case Character.END_PUNCTUATION: case Character.INITIAL_QUOTE_PUNCTUATION: case Character.FINAL_QUOTE_PUNCTUATION:
            case Character.OTHER_PUNCTUATION:
                return true;
            default:
                return false;
        }
    }
}
