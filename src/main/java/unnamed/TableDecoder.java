package unnamed;

/** A JBIG2 field read with a Huffman table (the text region's symbol id table), at most maxBits code bits. */
public final class TableDecoder implements Producer {
    public final int maxBits;
    public final Evaluator table;
    public final EvalContext bits;

    public TableDecoder(int maxBits, Evaluator table, EvalContext bits) {
        this.maxBits = maxBits;
        this.table = table;
        this.bits = bits;
    }

    @Override
    public Object produce() {
        return table.decode(bits);
    }
}
