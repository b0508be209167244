package unnamed;

/**
 * One segment of a path. The PDF and glyph path segments (MoveTo, LineTo, CurveTo, QuadTo,
 * ClosePath) use the no-argument constructor; vector-icon path nodes (VerticalTo) pass the mask of
 * their defaulted node flags. Both are path commands.
 */
public abstract class PathSegment extends PathCommand {
    public PathSegment() {
        super();
    }

    public PathSegment(int defaultsMask) {
        super(defaultsMask);
    }
}
