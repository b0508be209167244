// Stand-in for the suspend block a transform gesture launches on the reader page's zoom state
// (FunctionAdapter's default tag) under the name ScrollJob: scales the page by zoom about the
// centroid (the page point under it stays put), then moves it by pan; the offsets stay inside
// what the zoomed page covers, and the page is marked zoomed or not zoomed.
package unnamed;

public final class ScrollJob implements kotlin.jvm.functions.Function2 {
    public final PlayerState state;
    public final PointValue pan;
    public final float zoom;
    public final PointValue centroid;
    public final long timeMillis;

    public ScrollJob(PlayerState state, PointValue pan, float zoom, PointValue centroid, long timeMillis, KotlinContinuation completion) {
        this.state = state;
        this.pan = pan;
        this.zoom = zoom;
        this.centroid = centroid;
        this.timeMillis = timeMillis;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        ZoomLimits limits = state.zoomLimits;
        float oldScale = limits.getScale();
        float oldX = ((Number) limits.horizontal.getValue()).floatValue();
        float oldY = ((Number) limits.vertical.getValue()).floatValue();
        limits.setScale(oldScale * zoom);
        float ratio = limits.getScale() / oldScale;
        float cx = centroid.getX();
        float cy = centroid.getY();
        limits.horizontal.setValue(cx - (cx - oldX) * ratio + pan.getX());
        limits.vertical.setValue(cy - (cy - oldY) * ratio + pan.getY());
        state.zoomMode = limits.getScale() == 1.0F ? ZoomMode.NotZoomed : ZoomMode.Zoomed;
        return kotlin.Unit.INSTANCE;
    }
}
