package unnamed;

/**
 * A deflate Huffman table (MathUtils.buildHuffmanTable): indexed by the next maxLength input bits,
 * least significant first, it gives the symbol and its code length.
 */
public final class InflateHuffmanTable extends HuffmanTable {
    public final int maxLength;
    public final int[] symbols;
    public final int[] lengths;

    public InflateHuffmanTable(int maxLength, int[] symbols, int[] lengths) {
        super();
        this.maxLength = maxLength;
        this.symbols = symbols;
        this.lengths = lengths;
    }
}
