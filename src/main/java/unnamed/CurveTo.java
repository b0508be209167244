/*
 * An immutable value type for one cubic curve segment: two control points followed by an end
 * point. The six coordinates go to CurveSegment and are also kept in this class's own fields,
 * which are the ones used for equality, hashing and text output.
 */
package unnamed;

public final class CurveTo extends CurveSegment {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    public final double x3;
    public final double y3;

    public CurveTo(double x1, double y1, double x2, double y2, double x3, double y3) {
        super(x1, y1, x2, y2, x3, y3);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurveTo)) {
            return false;
        }
        CurveTo curveTo = (CurveTo) obj;
        // Double.compare is used instead of ==, so two NaN coordinates count as equal and 0.0 and
        // -0.0 count as different. This matches Double.hashCode, which keeps equals and hashCode
        // consistent.
        return Double.compare(this.x1, curveTo.x1) == 0 && Double.compare(this.y1, curveTo.y1) == 0 && Double.compare(this.x2, curveTo.x2) == 0 && Double.compare(this.y2, curveTo.y2) == 0 && Double.compare(this.x3, curveTo.x3) == 0 && Double.compare(this.y3, curveTo.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from x1's hash times 31. It then folds in y1, x2, y2 and x3 in that
        // order through HashCombiner.combine with 31, and finally adds y3's hash.
        return Double.hashCode(this.y3) + HashCombiner.combine(this.x3, HashCombiner.combine(this.y2, HashCombiner.combine(this.x2, HashCombiner.combine(this.y1, Double.hashCode(this.x1) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "CurveTo(x1=" + this.x1 + ", y1=" + this.y1 + ", x2=" + this.x2 + ", y2=" + this.y2 + ", x3=" + this.x3 + ", y3=" + this.y3 + ')';
    }
}
