package unnamed;

/**
 * The suspend block launched for a pinch (ZoomVisibilityAction kind 0): multiplies the page's
 * scale by zoom, keeping the page point under centroid where it is, and marks the page zoomed
 * (or not zoomed back at scale 1).
 */
public final class ZoomAction implements kotlin.jvm.functions.Function2 {
    public final ScopedNode node;
    public final float zoom;
    public final PointValue centroid;

    public ZoomAction(ScopedNode node, float zoom, PointValue centroid, KotlinContinuation completion, int mask) {
        this.node = node;
        this.zoom = zoom;
        this.centroid = centroid;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        PlayerState state = (PlayerState) node;
        ZoomLimits limits = state.zoomLimits;
        float oldScale = limits.getScale();
        float oldX = ((Number) limits.horizontal.getValue()).floatValue();
        float oldY = ((Number) limits.vertical.getValue()).floatValue();
        limits.setScale(oldScale * zoom);
        float ratio = limits.getScale() / oldScale;
        float cx = centroid.getX();
        float cy = centroid.getY();
        limits.horizontal.setValue(cx - (cx - oldX) * ratio);
        limits.vertical.setValue(cy - (cy - oldY) * ratio);
        state.zoomMode = limits.getScale() == 1.0F ? ZoomMode.NotZoomed : ZoomMode.Zoomed;
        return kotlin.Unit.INSTANCE;
    }
}
