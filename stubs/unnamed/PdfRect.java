// Stand-in for Compose's IntRect under the name MathUtils uses: integer left, top, right, bottom.
package unnamed;

/**
 * Integer rectangle compared by its four edges, with IntRect's hash and toString forms but none of
 * its derived members such as width or height.
 */
public final class PdfRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PdfRect(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PdfRect)) {
            return false;
        }
        PdfRect r = (PdfRect) other;
        return left == r.left && top == r.top && right == r.right && bottom == r.bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "IntRect.fromLTRB(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
