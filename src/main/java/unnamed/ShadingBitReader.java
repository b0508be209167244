package unnamed;

/**
 * Reads fields of 0 to 64 bits from shading mesh data, most significant bit first; past the end
 * it gives zero bits.
 */
public final class ShadingBitReader {
    private final byte[] data;
    private long bitPosition;

    public ShadingBitReader(byte[] data) {
        this.data = data;
    }

    public long bitsRemaining() {
        return Math.max(0L, (long) data.length * 8 - bitPosition);
    }

    /** The next count bits as an unsigned value (count 64 fills the whole long). */
    public long readBits(int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            long byteIndex = bitPosition >>> 3;
            int bit = 0;
            if (byteIndex < data.length) {
                bit = (data[(int) byteIndex] >>> (7 - (int) (bitPosition & 7))) & 1;
            }
            bitPosition++;
            value = (value << 1) | bit;
        }
        return value;
    }
}
