// Stand-in for Compose foundation's OverscrollEffect under the name OverscrollHandler: the scroll
// (px) a scrollable could not consume at its ends is kept as the pull, and released at the end of
// the gesture.
package unnamed;

public class OverscrollHandler {
    public float pull;

    /** Scrolls by delta through scroll (which returns what it consumed); the rest is added to the pull. */
    public float applyToScroll(float delta, java.util.function.Function<Float, Float> scroll) {
        float consumed = scroll.apply(delta);
        pull += delta - consumed;
        return consumed;
    }

    /** The gesture ended: the pull springs back. */
    public void release() {
        pull = 0.0F;
    }
}
