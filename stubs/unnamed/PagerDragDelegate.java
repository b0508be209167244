// Stand-in for the pager's DraggableState under the name PagerDragDelegate: a drag moves the pages
// by its delta (px, positive towards later pages) and its end lets the pager's fling behaviour
// settle on a page.
package unnamed;

public class PagerDragDelegate {
    public final PageState state;

    public PagerDragDelegate(PageState state) {
        this.state = state;
    }

    public float onDelta(float delta) {
        return state.scrollBy(delta);
    }

    /** The drag ended at velocity (px/s, positive towards later pages). */
    public void onStopped(float velocity) {
        (state.flingBehavior != null ? state.flingBehavior : new PageFlingBehavior(null, state)).fling(velocity);
    }
}
