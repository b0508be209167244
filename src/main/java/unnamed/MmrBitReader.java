package unnamed;

/**
 * The bit cursor of a JBIG2 MMR (Group 4) region, most significant bit first; bytePosition and
 * bitPosition are the position ImageDecoder2 reads and moves between planes.
 */
public final class MmrBitReader extends HuffmanTables {
    public int bytePosition;
    public int bitPosition;

    public MmrBitReader(byte[] data) {
        super(data, 0);
    }

    /** The next count bits from bytePosition/bitPosition without moving. */
    public int peek(int count) {
        bytePos = bytePosition;
        bitPos = bitPosition;
        return peekBits(count);
    }

    public void skip(int count) {
        bytePos = bytePosition;
        bitPos = bitPosition;
        skipBits(count);
        bytePosition = bytePos;
        bitPosition = bitPos;
    }
}
