package unnamed;

/**
 * The decoders of a JBIG2 text region, arithmetic or Huffman: strip delta T, first S, delta S,
 * current T, symbol id and refinement flag (Producers), and the symbol refiner (a KeyFunction).
 */
public final class DecoderSet {
    public final Object deltaT;
    public final Object firstS;
    public final Object deltaS;
    public final Object currentT;
    public final Object symbolId;
    public final Object refine;
    public final Object refiner;

    public DecoderSet(Object deltaT, Object firstS, Object deltaS, Object currentT, Object symbolId, Object refine, Object refiner) {
        this.deltaT = deltaT;
        this.firstS = firstS;
        this.deltaS = deltaS;
        this.currentT = currentT;
        this.symbolId = symbolId;
        this.refine = refine;
        this.refiner = refiner;
    }
}
