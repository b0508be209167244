package unnamed;

/**
 * Cubic Bezier segment with control points (x1, y1), (x2, y2) ending at (x3, y3); the glyph
 * decoders' name for CurveTo.
 */
public abstract class CurveSegment extends PathSegment {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    public final double x3;
    public final double y3;

    public CurveSegment(double x1, double y1, double x2, double y2, double x3, double y3) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }
}
