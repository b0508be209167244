package unnamed;

/** A type 3 (radial) shading: Coords x0 y0 r0 x1 y1 r1. */
public final class RadialShading extends ShadingPattern {
    public RadialShading(PdfColorSpace colorSpace, ColorValues background, Rectangle bbox, double[] coords, double[] domain,
            DoubleFunction function, Boolean extendStart, Boolean extendEnd) {
        super(3, colorSpace, background, bbox, function, coords, domain, extendStart.booleanValue(), extendEnd.booleanValue());
    }
}
