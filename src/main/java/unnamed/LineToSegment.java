/*
 * An immutable path command for a straight line to the point (xCoord, yCoord), with value equality
 * on both coordinates.
 */
package unnamed;

public final class LineToSegment extends PathCommand {

    public final float xCoord;
    public final float yCoord;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LineToSegment))
            return false;
        LineToSegment lineToSegment = (LineToSegment) o;
        // Float.compare counts NaN as equal to itself and keeps 0.0f and -0.0f apart, which agrees
        // with Float.hashCode.
        if (Float.compare(this.xCoord, lineToSegment.xCoord) != 0)
            return false;
        return Float.compare(this.yCoord, lineToSegment.yCoord) == 0;
    }

    public LineToSegment(float x, float y) {
        // Passes the constant 3 up to PathCommand for every line segment.
        super(3);
        this.xCoord = x;
        this.yCoord = y;
    }

    @Override
    public final int hashCode() {
        // Computes hash(x) * 31 + hash(y).
        int result = Float.hashCode(this.xCoord);
        return result * 31 + Float.hashCode(this.yCoord);
    }

    @Override
    public final String toString() {
        return "LineTo(x=" + this.xCoord + ", y=" + this.yCoord + ")";
    }
}
