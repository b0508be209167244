// Stand-in for Compose foundation's fixed WindowInsets(left, top, right, bottom) in pixels, as a
// SourceKey (the code's name for WindowInsets).
package unnamed;

public final class FixedInsets implements SourceKey {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public FixedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getTop(Density density) {
        return top;
    }

    @Override
    public int getBottom(Density density) {
        return bottom;
    }

    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return left;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return right;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof FixedInsets)) {
            return false;
        }
        FixedInsets o = (FixedInsets) other;
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
