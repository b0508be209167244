package unnamed;

/** A PDF rectangle in user space, (x1, y1) the lower-left and (x2, y2) the upper-right corner. */
public final class Rectangle {
    public final double x1;
    public final double y1;
    public final double x2;
    public final double y2;
    // x1 and x2 as the text-line code reads them.
    public final double left;
    public final double right;

    public Rectangle(double x1, double y1, double x2, double y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.left = x1;
        this.right = x2;
    }

    public final double width() {
        return this.x2 - this.x1;
    }

    public final double height() {
        return this.y2 - this.y1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Rectangle)) {
            return false;
        }
        Rectangle r = (Rectangle) other;
        return Double.compare(r.x1, x1) == 0 && Double.compare(r.y1, y1) == 0
            && Double.compare(r.x2, x2) == 0 && Double.compare(r.y2, y2) == 0;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new double[] {x1, y1, x2, y2});
    }

    @Override
    public String toString() {
        return "Rectangle(x1=" + x1 + ", y1=" + y1 + ", x2=" + x2 + ", y2=" + y2 + ")";
    }
}
