package unnamed;

/** A type 1 (function-based) shading: a 2-in function over Domain x0 x1 y0 y1, placed by Matrix. */
public final class FunctionShading extends ShadingPattern {
    public final AffineMatrix matrix;

    public FunctionShading(PdfColorSpace colorSpace, Rectangle bbox, double[] domain, AffineMatrix matrix, DoubleFunction function) {
        super(1, colorSpace, null, bbox, function, null, domain, false, false);
        this.matrix = matrix;
    }
}
