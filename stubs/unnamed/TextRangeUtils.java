// Stand-in for Compose text's TextRange.length: max minus min of the packed start and end.
package unnamed;

public final class TextRangeUtils {
    private TextRangeUtils() {
    }

    public static int length(long range) {
        int start = (int) (range >> 32);
        int end = (int) range;
        return Math.max(start, end) - Math.min(start, end);
    }
}
