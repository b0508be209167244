package unnamed;

/**
 * A shading (sh operand, or the shading of a PatternType 2 pattern): its type, colour space,
 * Background, BBox and, for the function-based, axial and radial types, its Function, Coords,
 * Domain and Extend.
 */
public class ShadingPattern {
    public final int type;
    public final PdfColorSpace colorSpace;
    public final ColorValues background;
    public final Rectangle bbox;
    public final DoubleFunction function;
    public final double[] coords;
    public final double[] domain;
    public final boolean extendStart;
    public final boolean extendEnd;

    public ShadingPattern(int type, PdfColorSpace colorSpace, ColorValues background, Rectangle bbox) {
        this(type, colorSpace, background, bbox, null, null, null, false, false);
    }

    public ShadingPattern(int type, PdfColorSpace colorSpace, ColorValues background, Rectangle bbox, DoubleFunction function, double[] coords,
            double[] domain, boolean extendStart, boolean extendEnd) {
        this.type = type;
        this.colorSpace = colorSpace;
        this.background = background;
        this.bbox = bbox;
        this.function = function;
        this.coords = coords;
        this.domain = domain;
        this.extendStart = extendStart;
        this.extendEnd = extendEnd;
    }

    /**
     * The colour at parameter t of an axial or radial shading (t in the Domain; outside it the ends
     * hold when extended), through the Function into the colour space. Null without a Function.
     */
    public ColorValues colorAt(double t) {
        if (function == null) {
            return null;
        }
        double t0 = domain != null && domain.length >= 2 ? domain[0] : 0.0;
        double t1 = domain != null && domain.length >= 2 ? domain[1] : 1.0;
        double clamped = Math.max(Math.min(t0, t1), Math.min(Math.max(t0, t1), t));
        return colorSpace.toColor(function.evaluate(new double[]{clamped}));
    }

    @Override
    public String toString() {
        return "ShadingPattern(type=" + type + ", colorSpace=" + colorSpace + ", bbox=" + bbox + ')';
    }
}
