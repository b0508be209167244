package unnamed;

import java.util.ArrayList;

/**
 * Collects the segments of the path under construction (PDF path operators and glyph outlines).
 * currentX/currentY follow the current point; closing a subpath moves it back to the subpath's
 * start.
 */
public class PathBuilder {
    public final ArrayList segments = new ArrayList<>();
    public double currentX;
    public double currentY;
    public double startX;
    public double startY;

    public PathBuilder() {
    }

    /** The vector-icon form (Compose PathBuilder(defaults mask)): an empty builder. */
    public PathBuilder(int defaultsMask) {
        this();
    }

    /**
     * The vector path commands of the segments so far (absolute moves, lines, cubics, quads and
     * closes), as a vector icon path takes them.
     */
    public final java.util.List<PathCommand> getNodes() {
        java.util.List<PathCommand> nodes = new ArrayList<>(segments.size());
        for (Object segment : segments) {
            if (segment instanceof MoveSegment) {
                MoveSegment m = (MoveSegment) segment;
                nodes.add(new MoveCommand((float) m.x, (float) m.y));
            } else if (segment instanceof LineSegment) {
                LineSegment l = (LineSegment) segment;
                nodes.add(new LineCommand((float) l.x, (float) l.y));
            } else if (segment instanceof CurveSegment) {
                CurveSegment c = (CurveSegment) segment;
                nodes.add(new CubicCommand((float) c.x1, (float) c.y1, (float) c.x2, (float) c.y2, (float) c.x3, (float) c.y3));
            } else if (segment instanceof CurveTo) {
                CurveTo c = (CurveTo) segment;
                nodes.add(new CubicCommand((float) c.x1, (float) c.y1, (float) c.x2, (float) c.y2, (float) c.x3, (float) c.y3));
            } else if (segment instanceof QuadTo) {
                QuadTo q = (QuadTo) segment;
                nodes.add(new QuadCommand((float) q.x1, (float) q.y1, (float) q.x2, (float) q.y2));
            } else if (segment instanceof ClosePath) {
                nodes.add(CloseCommand.INSTANCE);
            }
        }
        return nodes;
    }

    public final void moveTo(float x, float y) {
        moveTo((double) x, (double) y);
    }

    public final void lineToRelative(float dx, float dy) {
        lineTo(currentX + dx, currentY + dy);
    }

    public final void horizontalLineTo(float x) {
        lineTo(x, currentY);
    }

    public final void horizontalLineToRelative(float dx) {
        lineTo(currentX + dx, currentY);
    }

    public final void verticalLineTo(float y) {
        lineTo(currentX, y);
    }

    public final void verticalLineToRelative(float dy) {
        lineTo(currentX, currentY + dy);
    }

    /** A cubic whose control points and end are offsets from the current point. */
    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        double x = currentX;
        double y = currentY;
        curveTo(x + dx1, y + dy1, x + dx2, y + dy2, x + dx3, y + dy3);
    }

    public final void moveTo(double x, double y) {
        segments.add(new MoveTo(x, y));
        currentX = x;
        currentY = y;
        startX = x;
        startY = y;
    }

    public final void lineTo(double x, double y) {
        segments.add(new LineTo(x, y));
        currentX = x;
        currentY = y;
    }

    public final void curveTo(double x1, double y1, double x2, double y2, double x3, double y3) {
        segments.add(new CurveTo(x1, y1, x2, y2, x3, y3));
        currentX = x3;
        currentY = y3;
    }

    public final void quadTo(double x1, double y1, double x2, double y2) {
        segments.add(new QuadTo(x1, y1, x2, y2));
        currentX = x2;
        currentY = y2;
    }

    public final void closePath() {
        segments.add(ClosePath.INSTANCE);
        currentX = startX;
        currentY = startY;
    }

    /** The glyph decoders' name for closePath. */
    public final void close() {
        closePath();
    }

    /** The re operator: a closed rectangle subpath from (x, y) with the given width and height. */
    public final void rect(double x, double y, double width, double height) {
        moveTo(x, y);
        lineTo(x + width, y);
        lineTo(x + width, y + height);
        lineTo(x, y + height);
        closePath();
    }

    public final void addRect(double x, double y, double width, double height) {
        rect(x, y, width, height);
    }

    /** A snapshot of the segments so far; the builder keeps them until endPath. */
    public final PathData build() {
        return new PathData(new ArrayList<>(segments));
    }

    /** Ends the current path: the segments are dropped and the current point goes back to 0, 0. */
    public final void endPath() {
        segments.clear();
        currentX = 0.0;
        currentY = 0.0;
        startX = 0.0;
        startY = 0.0;
    }
}
