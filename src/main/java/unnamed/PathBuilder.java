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
