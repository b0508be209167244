package unnamed;

/** Straight segment from the current point to (x, y). */
public final class LineTo extends LineSegment {
    public LineTo(double x, double y) {
        super(x, y);
    }

    @Override
    public String toString() {
        return "LineTo(x=" + x + ", y=" + y + ')';
    }
}
