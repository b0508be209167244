package unnamed;

/** The rectangle a reader drags over a captured page to crop a snippet (px of the overlay, normalised so left <= right, top <= bottom). */
public final class SelectionRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public SelectionRect(float left, float top, float right, float bottom) {
        this.left = Math.min(left, right);
        this.top = Math.min(top, bottom);
        this.right = Math.max(left, right);
        this.bottom = Math.max(top, bottom);
    }

    public float getWidth() {
        return right - left;
    }

    public float getHeight() {
        return bottom - top;
    }
}
