// Stand-in for Compose UI's Rect as a semantics node's bounds in the root (px).
package unnamed;

public final class SemanticsBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public SemanticsBounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The centre (packed offset: x high, y low, as float bits). */
    public long getCenter() {
        return PackedOffset.pack((left + right) / 2.0F, (top + bottom) / 2.0F);
    }
}
