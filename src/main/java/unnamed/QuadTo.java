/*
 * Holds an immutable quadratic segment whose value equality compares all four coordinates.
 */
package unnamed;

/** Quadratic Bezier segment with control point (x1, y1) ending at (x2, y2). */
public class QuadTo extends PathSegment {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;

    public QuadTo(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo o = (QuadTo) obj;
        // Double.compare makes NaN equal to NaN and makes 0.0 differ from -0.0, which matches the
        // bit-based Double.hashCode used below.
        return Double.compare(x1, o.x1) == 0 && Double.compare(y1, o.y1) == 0 && Double.compare(x2, o.x2) == 0 && Double.compare(y2, o.y2) == 0;
    }

    @Override
    public int hashCode() {
        // Combines the four coordinate hashes with multiplier 31 in field order, so equal segments
        // hash alike.
        return ((Double.hashCode(x1) * 31 + Double.hashCode(y1)) * 31 + Double.hashCode(x2)) * 31 + Double.hashCode(y2);
    }

    @Override
    public String toString() {
        return "QuadTo(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ')';
    }
}
