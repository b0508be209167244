package unnamed;

/**
 * The name stands for two things. For the glyph decoders it is a straight path segment to (x, y)
 * (LineTo is the one class of it). For the PDF text layer (LineLayoutKt) it is one line of reading
 * order: the positions start..end (end exclusive) in the character order, the box of its
 * characters (top, bottom, left, right, in page units with y up) and the widened hit band
 * (hitTop, hitBottom) used to pick a line under a touch.
 */
public class LineSegment extends PathSegment {
    public final double x;
    public final double y;
    public final int start;
    public final int end;
    public final float top;
    public final float bottom;
    public final float left;
    public final float right;
    public final float hitTop;
    public final float hitBottom;

    protected LineSegment(double x, double y) {
        this.x = x;
        this.y = y;
        this.start = 0;
        this.end = 0;
        this.top = 0f;
        this.bottom = 0f;
        this.left = 0f;
        this.right = 0f;
        this.hitTop = 0f;
        this.hitBottom = 0f;
    }

    public LineSegment(int start, int end, float top, float bottom, float left, float right, float hitTop, float hitBottom) {
        this.x = 0.0;
        this.y = 0.0;
        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.hitTop = hitTop;
        this.hitBottom = hitBottom;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        LineSegment o = (LineSegment) obj;
        return Double.compare(x, o.x) == 0 && Double.compare(y, o.y) == 0 && start == o.start && end == o.end
                && Float.compare(top, o.top) == 0 && Float.compare(bottom, o.bottom) == 0 && Float.compare(left, o.left) == 0
                && Float.compare(right, o.right) == 0 && Float.compare(hitTop, o.hitTop) == 0 && Float.compare(hitBottom, o.hitBottom) == 0;
    }

    @Override
    public int hashCode() {
        int h = Double.hashCode(x) * 31 + Double.hashCode(y);
        h = h * 31 + start;
        h = h * 31 + end;
        h = h * 31 + Float.hashCode(top);
        h = h * 31 + Float.hashCode(bottom);
        h = h * 31 + Float.hashCode(left);
        h = h * 31 + Float.hashCode(right);
        h = h * 31 + Float.hashCode(hitTop);
        return h * 31 + Float.hashCode(hitBottom);
    }

    @Override
    public String toString() {
        return "LineSegment(start=" + start + ", end=" + end + ", top=" + top + ", bottom=" + bottom + ", left=" + left + ", right=" + right
                + ", hitTop=" + hitTop + ", hitBottom=" + hitBottom + ')';
    }
}
