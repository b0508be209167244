package unnamed;

/**
 * The zoom and pan state of a reader page (the node its gestures run on): whether zooming is
 * enabled, the scale and offsets (zoomLimits), whether the page is zoomed (zoomMode), and the
 * decision taken for the current gesture (cachedResult, null until the first move is judged).
 */
public class PlayerState extends ScopedNode {
    public boolean zoomEnabled = true;
    public Boolean cachedResult;
    public final ZoomLimits zoomLimits;
    public ZoomMode zoomMode = ZoomMode.NotZoomed;

    public PlayerState(float maxScale) {
        this.zoomLimits = new ZoomLimits(maxScale);
    }
}
