package unnamed;

/**
 * Reads bits from a byte array. new BitReader(data) reads each byte from its most significant bit
 * (CCITT fax data), past the end giving zero bits; new BitReader(data, offset, true) reads each
 * byte from its least significant bit and assembles values least significant bit first (the
 * WebP lossless stream), past the end throwing TruncatedInputException.
 */
public class BitReader extends HuffmanTables {
    public final boolean lsbFirst;

    public BitReader(byte[] data) {
        this(data, 0, false);
    }

    public BitReader(byte[] data, int offset, boolean lsbFirst) {
        super(data, offset);
        this.lsbFirst = lsbFirst;
    }

    /** The next count bits (0 to 31) as an unsigned value. */
    public int readBits(int count) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            int bit;
            if (bytePos >= data.length) {
                if (lsbFirst) {
                    throw new TruncatedInputException("truncated input: bit stream ends at byte " + bytePos, null);
                }
                bit = 0;
            } else {
                int b = data[bytePos] & 0xFF;
                bit = lsbFirst ? (b >>> bitPos) & 1 : (b >>> (7 - bitPos)) & 1;
                if (++bitPos == 8) {
                    bitPos = 0;
                    bytePos++;
                }
            }
            value = lsbFirst ? value | (bit << i) : (value << 1) | bit;
        }
        return value;
    }
}
