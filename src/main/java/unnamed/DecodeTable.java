package unnamed;

/**
 * A canonical Huffman decoder for deflate (CommonUtilsKt.buildHuffmanTable fills it): codes per
 * length (counts, 16 shorts), symbols in code order (symbols), and a 9-bit fast lookup (fastTable,
 * 512 shorts: symbol << 4 | length, 0 when the code is longer). The arrays are typed Object as
 * the decoder casts them.
 */
public final class DecodeTable {
    public final Object counts;
    public final Object symbols;
    public final Object fastTable;

    public DecodeTable(int symbolCount) {
        this.counts = new short[16];
        this.symbols = new short[symbolCount];
        this.fastTable = new short[512];
    }
}
