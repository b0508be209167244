// Stand-in for Compose text's TextRange(start, end): start in the upper 32 bits, end in the lower.
package unnamed;

public final class TextRanges {
    private TextRanges() {
    }

    public static long create(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    /** TextRange(start, end) under the name of. */
    public static long of(int start, int end) {
        return create(start, end);
    }

    /** The range's larger end (TextRange.max). */
    public static int getMax(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** Whether the range is empty (TextRange.collapsed). */
    public static boolean isCollapsed(long range) {
        return (int) (range >> 32) == (int) range;
    }
}
