package unnamed;

/** An ExtGState read from a resource dictionary (the gs operator's operand). */
public final class ExtGStateParams extends ExtGState {
    public ExtGStateParams(Double fillAlpha, Double strokeAlpha, BlendMode blendMode, SoftMask softMask, Double lineWidth, Integer lineCap,
            Integer lineJoin, Double miterLimit) {
        super(fillAlpha, strokeAlpha, blendMode, softMask, lineWidth, lineCap, lineJoin, miterLimit);
    }
}
