package unnamed;

/** An arithmetic-coded JBIG2 integer field (IADT, IAFS, IADS, IAIT by kind 0 to 3) with its contexts. */
public final class ArithIntDecoder implements Producer {
    public final MqDecoder decoder;
    public final int[] contexts;
    public final int kind;

    public ArithIntDecoder(MqDecoder decoder, int[] contexts, int kind) {
        this.decoder = decoder;
        this.contexts = contexts;
        this.kind = kind;
    }

    @Override
    public Object produce() {
        return Jbig2Codec.decodeInteger(decoder, contexts);
    }
}
