package unnamed;

/**
 * An arithmetic-coded JBIG2 text region field: the symbol id (IAID, idBits bits through a context
 * tree), or the refinement flag (IARI; always 0 when the region has no refinement).
 */
public final class ArithCodeDecoder implements Producer {
    public final MqDecoder decoder;
    public final int[] contexts;
    public final int idBits;
    /** -1 for the symbol id; else the region's refinement flag. */
    public final int refine;

    public ArithCodeDecoder(MqDecoder decoder, int[] contexts, int idBits) {
        this.decoder = decoder;
        this.contexts = contexts;
        this.idBits = idBits;
        this.refine = -1;
    }

    public ArithCodeDecoder(int refine, int unused, MqDecoder decoder, int[] contexts) {
        this.decoder = decoder;
        this.contexts = contexts;
        this.idBits = 0;
        this.refine = refine;
    }

    @Override
    public Object produce() {
        if (refine < 0) {
            int code = 1;
            for (int bit = 0; bit < idBits; bit++) {
                code = code << 1 | decoder.decodeBit(contexts, code);
            }
            return code - (1 << idBits);
        }
        if (refine == 0) {
            return 0;
        }
        Integer value = Jbig2Codec.decodeInteger(decoder, contexts);
        return value == null ? 0 : value;
    }
}
