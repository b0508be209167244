/*
 * Decodes DEFLATE blocks from a zlib byte array with a least-significant-first bit reader and
 * Huffman table lookup. readBits and readSymbol share bitBuffer, bitCount and position, so calls
 * on one reader must follow the order of the coded data. inflateBlock drives both over one
 * compressed block and appends its bytes to the caller's BinaryBuffer through emit; the fixed
 * tables serve type-1 blocks.
 */
package unnamed;

/**
 * Reads a zlib stream's DEFLATE blocks by hand (RFC 1951) when the platform inflater gives up:
 * bits least significant first from data[2] (after the zlib header) up to limit.
 */
public final class InflateReader {
    public static final int[] CODE_LENGTH_ORDER = {16, 17, 18, 0, 8, 7, 9, 6, 10, 5, 11, 4, 12, 3, 13, 2, 14, 1, 15};

    /**
     * Indexed by symbol - 257: symbol 265 gives base 11 plus one extra bit, so length 11 or 12;
     * symbol 285 gives 258 with no extra bits.
     */
    private static final int[] LENGTH_BASE = {3, 4, 5, 6, 7, 8, 9, 10, 11, 13, 15, 17, 19, 23, 27, 31, 35, 43, 51, 59, 67, 83, 99, 115,
        131, 163, 195, 227, 258};
    private static final int[] LENGTH_EXTRA = {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5, 5, 5, 0};
    /**
     * Indexed by distance code: code 4 gives base 5 plus one extra bit, so distance 5 or 6.
     */
    private static final int[] DISTANCE_BASE = {1, 2, 3, 4, 5, 7, 9, 13, 17, 25, 33, 49, 65, 97, 129, 193, 257, 385, 513, 769, 1025, 1537,
        2049, 3073, 4097, 6145, 8193, 12289, 16385, 24577};
    private static final int[] DISTANCE_EXTRA = {0, 0, 0, 0, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5, 6, 6, 7, 7, 8, 8, 9, 9, 10, 10, 11, 11, 12, 12,
        13, 13};

    /** The fixed literal/length code of block type 1. */
    public static final LazyValue FIXED_LITERAL_TABLE = new LazyValue(() -> {
        int[] lengths = new int[288];
        for (int i = 0; i < 288; i++) {
            // RFC 1951's fixed code: 8 bits for 0..143, 9 for 144..255, 7 for 256..279 and 8 for
            // 280..287.
            lengths[i] = i < 144 ? 8 : i < 256 ? 9 : i < 280 ? 7 : 8;
        }
        return MathUtils.buildHuffmanTable(lengths);
    });

    /** The fixed distance code of block type 1. */
    public static final LazyValue FIXED_DISTANCE_TABLE = new LazyValue(() -> {
        int[] lengths = new int[30];
        java.util.Arrays.fill(lengths, 5);
        return MathUtils.buildHuffmanTable(lengths);
    });

    public final int limit;
    public final byte[] data;
    /**
     * Index of the next unread byte; it starts past the two-byte zlib header, and bitBuffer holds
     * the unread bits lowest first, bitCount of them.
     */
    public int position;
    public int bitBuffer;
    public int bitCount;

    public InflateReader(int limit, byte[] data) {
        this.limit = limit;
        this.data = data;
        this.position = 2;
    }

    /**
     * Pulls bytes in above the bits held until count bits are there, then takes the lowest count.
     * Example: buffer 1011 with 4 bits, readBits(3) returns 3 and leaves 1 with one bit;
     * readBits(0) returns 0 and reads nothing.
     */
    public final int readBits(int count) {
        while (this.bitCount < count) {
            if (this.position >= this.limit) {
                throw new StreamDecodeException("Deflate data ends early", null);
            }
            this.bitBuffer |= (this.data[this.position++] & 0xff) << this.bitCount;
            this.bitCount += 8;
        }
        int value = this.bitBuffer & ((1 << count) - 1);
        this.bitBuffer >>>= count;
        this.bitCount -= count;
        return value;
    }

    /** The next whole byte (after a stored block's alignment). */
    public final int readByte() {
        return readBits(8);
    }

    public final void emit(BinaryBuffer out, int value) {
        out.writeByte((byte) value);
    }

    /**
     * Peeks maxLength bits as a table index but consumes only the code's own length. Near limit
     * the missing high bits read as 0; a length of 0 marks an index with no code, and a length
     * above the bits held would reach past limit, so both throw.
     */
    public final int readSymbol(HuffmanTable table) {
        InflateHuffmanTable huffman = (InflateHuffmanTable) table;
        // Fill up to maxLength bits when the data has them; a short final code needs fewer.
        while (this.bitCount < huffman.maxLength && this.position < this.limit) {
            this.bitBuffer |= (this.data[this.position++] & 0xff) << this.bitCount;
            this.bitCount += 8;
        }
        int index = this.bitBuffer & ((1 << huffman.maxLength) - 1);
        int length = huffman.lengths[index];
        if (length == 0 || length > this.bitCount) {
            throw new StreamDecodeException("Bad Huffman code in deflate data", null);
        }
        this.bitBuffer >>>= length;
        this.bitCount -= length;
        return huffman.symbols[index];
    }

    /** Decodes one compressed block's symbols into out, up to the end-of-block symbol 256. */
    public final void inflateBlock(BinaryBuffer out, HuffmanTable literals, HuffmanTable distances) {
        while (true) {
            int symbol = readSymbol(literals);
            if (symbol < 256) {
                emit(out, symbol);
            } else if (symbol == 256) {
                return;
            } else {
                int lengthCode = symbol - 257;
                // Symbols 286 and 287 have no length.
                if (lengthCode >= LENGTH_BASE.length) {
                    throw new StreamDecodeException("Bad deflate length symbol " + symbol, null);
                }
                int length = LENGTH_BASE[lengthCode] + readBits(LENGTH_EXTRA[lengthCode]);
                int distanceCode = readSymbol(distances);
                if (distanceCode >= DISTANCE_BASE.length) {
                    throw new StreamDecodeException("Bad deflate distance symbol " + distanceCode, null);
                }
                int distance = DISTANCE_BASE[distanceCode] + readBits(DISTANCE_EXTRA[distanceCode]);
                if (distance > out.position) {
                    throw new StreamDecodeException("Deflate distance " + distance + " before the start", null);
                }
                for (int i = 0; i < length; i++) {
                    emit(out, out.data[out.position - distance]);
                }
            }
        }
    }
}
