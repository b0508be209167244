package unnamed;

/**
 * A bit cursor over data[startOffset, endOffset), most significant bit first, as the JBIG2
 * Huffman decoding reads: bytePosition and bitPosition (bits taken from that byte). Past the end
 * it gives zero bits.
 */
public class EvalContext {
    public final byte[] data;
    public final int startOffset;
    public final int endOffset;
    public int bytePosition;
    public int bitPosition;

    public EvalContext(byte[] data, int startOffset, int endOffset) {
        this.data = data;
        this.startOffset = startOffset;
        this.endOffset = Math.min(endOffset, data.length);
        this.bytePosition = startOffset;
    }

    public int readBit() {
        if (bytePosition >= endOffset) {
            return 0;
        }
        int bit = (data[bytePosition] >>> (7 - bitPosition)) & 1;
        if (++bitPosition == 8) {
            bitPosition = 0;
            bytePosition++;
        }
        return bit;
    }

    /** The next count bits (0 to 32) as an unsigned value (32 bits wrap to an int). */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | readBit();
        }
        return value;
    }

    /** Moves to the start of the next byte unless already there. */
    public void alignByte() {
        if (bitPosition != 0) {
            bitPosition = 0;
            bytePosition++;
        }
    }
}
