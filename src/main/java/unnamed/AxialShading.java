package unnamed;

/** A type 2 (axial) shading: Coords x0 y0 x1 y1. */
public final class AxialShading extends ShadingPattern {
    public AxialShading(PdfColorSpace colorSpace, ColorValues background, Rectangle bbox, double[] coords, double[] domain,
            DoubleFunction function, Boolean extendStart, Boolean extendEnd) {
        super(2, colorSpace, background, bbox, function, coords, domain, extendStart.booleanValue(), extendEnd.booleanValue());
    }
}
