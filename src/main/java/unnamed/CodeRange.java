package unnamed;

/** A codespace range: codes of length bytes whose every byte lies between low[i] and high[i]. */
public class CodeRange {
    public final int length;
    public final int[] low;
    public final int[] high;

    public CodeRange(int length, int[] low, int[] high) {
        this.length = length;
        this.low = low;
        this.high = high;
    }

    /** Whether the length bytes at offset form a code of this range. */
    public final boolean matches(byte[] bytes, int offset) {
        if (offset + length > bytes.length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            int b = bytes[offset + i] & 0xff;
            if (b < low[i] || b > high[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public String toString() {
        return "CodeRange(length=" + length + ", low=" + java.util.Arrays.toString(low) + ", high=" + java.util.Arrays.toString(high) + ')';
    }
}
