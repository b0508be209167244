package unnamed;

/**
 * A Huffman-coded JBIG2 text region field (delta T, first S, delta S by kind 0 to 2): the table in
 * the box, read from bits (through DispatchSupplier).
 */
public final class HuffmanValueDecoder implements Producer {
    public final DispatchSupplier supplier;

    public HuffmanValueDecoder(CodestreamBox table, EvalContext bits, int kind) {
        this.supplier = new DispatchSupplier(table, bits, kind);
    }

    @Override
    public Object produce() {
        return supplier.compute();
    }
}
