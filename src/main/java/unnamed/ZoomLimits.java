package unnamed;

/**
 * The zoom of a reader page: its scale (1 is the fitted page, up to maxScale), the pan offsets along
 * both axes kept inside what the zoomed page covers of the viewport, and zoomFlag, set once a
 * gesture has been taken as a zoom or pan.
 */
public final class ZoomLimits {
    public final float maxScale;
    public final BoundedValue horizontal = new BoundedValue(0.0F, 0.0F, 0.0F);
    public final BoundedValue vertical = new BoundedValue(0.0F, 0.0F, 0.0F);
    public final SnapshotMutableState zoomFlag = new SnapshotMutableState(Boolean.FALSE);
    private final SnapshotMutableState scale = new SnapshotMutableState(1.0F);
    public int viewportWidth;
    public int viewportHeight;

    public ZoomLimits(float maxScale) {
        this.maxScale = maxScale;
    }

    public float getScale() {
        return (Float) scale.getValue();
    }

    /**
     * Sets the scale (clamped to 1..maxScale); the offsets may then range over the part of the
     * zoomed page that lies outside the viewport, from -(scale - 1) * size to 0.
     */
    public void setScale(float newScale) {
        float s = Math.max(1.0F, Math.min(maxScale, newScale));
        scale.setValue(s);
        horizontal.setBounds(-(s - 1.0F) * viewportWidth, 0.0F);
        vertical.setBounds(-(s - 1.0F) * viewportHeight, 0.0F);
    }
}
