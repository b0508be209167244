package unnamed;

/** Start of a subpath at (x, y); the glyph decoders' name for MoveTo. */
public abstract class MoveSegment extends PathSegment {
    public final double x;
    public final double y;

    public MoveSegment(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
