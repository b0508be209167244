package unnamed;

/**
 * A bit cursor over bytes, most significant bit first, as the CCITT fax decoders read: the byte
 * position, the bits already taken from that byte, and peeks and skips. Past the end it gives
 * zero bits.
 */
public class HuffmanTables {
    public byte[] data;
    public int bytePos;
    /** Bits already taken from data[bytePos], 0 to 7. */
    public int bitPos;

    public HuffmanTables(byte[] data, int offset) {
        this.data = data;
        this.bytePos = offset;
    }

    /** The next bit, 0 past the end. */
    public int readBit() {
        if (bytePos >= data.length) {
            return 0;
        }
        int bit = (data[bytePos] >>> (7 - bitPos)) & 1;
        if (++bitPos == 8) {
            bitPos = 0;
            bytePos++;
        }
        return bit;
    }

    /** The next count bits (up to 31) without moving. */
    public int peekBits(int count) {
        int savedByte = bytePos;
        int savedBit = bitPos;
        int value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 1) | readBit();
        }
        bytePos = savedByte;
        bitPos = savedBit;
        return value;
    }

    public void skipBits(int count) {
        long target = (long) bytePos * 8 + bitPos + count;
        bytePos = (int) (target >>> 3);
        bitPos = (int) (target & 7);
    }
}
