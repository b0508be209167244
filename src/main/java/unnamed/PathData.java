package unnamed;

import java.util.List;

/** A built path: MoveTo, LineTo, CurveTo, QuadTo and ClosePath segments in order. */
public final class PathData extends PathGeometry implements Glyph {
    public PathData(List segments) {
        super(segments);
    }
}
