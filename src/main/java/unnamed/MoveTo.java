/*
 * Value type for a move that starts a subpath, with equality and hashing based on both
 * coordinates.
 */
package unnamed;

/** Starts a new subpath at (x, y). */
public final class MoveTo extends MoveSegment {
    public MoveTo(double x, double y) {
        super(x, y);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoveTo)) {
            return false;
        }
        MoveTo other = (MoveTo) obj;
        // Double.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, which matches
        // Double.hashCode.
        return Double.compare(x, other.x) == 0 && Double.compare(y, other.y) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(x) * 31 + Double.hashCode(y);
    }

    @Override
    public String toString() {
        return "MoveTo(x=" + x + ", y=" + y + ')';
    }
}
