package unnamed;

/**
 * A JBIG2 text region field read as plain bits in Huffman mode: the current T (logStrips bits), or
 * the refinement flag (one bit, or always 0 when the region has no refinement).
 */
public final class HuffmanBitsDecoder implements Producer {
    public final EvalContext bits;
    public final int count;

    public HuffmanBitsDecoder(EvalContext bits, int count) {
        this.bits = bits;
        this.count = count;
    }

    public HuffmanBitsDecoder(int refine, EvalContext bits) {
        this.bits = bits;
        this.count = refine == 0 ? 0 : 1;
    }

    @Override
    public Object produce() {
        return bits.readBits(count);
    }
}
