package unnamed;

/** The glyph decoder's name for a two-point (quadratic) segment. */
public final class VCurveSegment extends QuadTo {
    public VCurveSegment(double x1, double y1, double x2, double y2) {
        super(x1, y1, x2, y2);
    }
}
