// Stand-in for Compose text's TextRange accessors under the name TextRange: a range is packed as
// in TextRanges (start in the upper 32 bits, end in the lower).
package unnamed;

public final class TextRange {
    /** TextRange.Zero packed: start 0, end 0. */
    public static final int zeroValue = 0;

    private TextRange() {
    }

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xffffffffL);
    }
}
