/*
 * Path segment holding a single y coordinate and passing code 3 to PathSegment; equality, hashing
 * and printing depend only on y.
 */
package unnamed;

public final class VerticalTo extends PathSegment {
    public final float y;

    public VerticalTo(float y) {
        super(3);
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode so equal segments hash alike.
        return !(obj instanceof VerticalTo) ? false : Float.compare(y, ((VerticalTo) obj).y) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(y);
    }

    @Override
    public final String toString() {
        // Produces text such as VerticalTo(y=2.5).
        StringBuilder sb = new StringBuilder("VerticalTo(y=");
        sb.append(y);
        sb.append(')');
        return sb.toString();
    }
}
