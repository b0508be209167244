package unnamed;

/** One line of a JBIG2 Huffman table: prefix length, range length and the range's low value. */
public final class TableLine {
    public final int prefixLength;
    public final int rangeLength;
    public final int rangeLow;

    public TableLine(int prefixLength, int rangeLength, int rangeLow) {
        this.prefixLength = prefixLength;
        this.rangeLength = rangeLength;
        this.rangeLow = rangeLow;
    }
}
