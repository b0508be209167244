// Stand-in for Compose foundation's pager fling behaviour under the name PageFlingBehavior: at the
// end of a drag the pager settles on the page its PageFlingSpec picks (velocity in px/s,
// positive towards later pages).
package unnamed;

public class PageFlingBehavior {
    public final PageFlingSpec spec;
    public final PageState state;

    public PageFlingBehavior(PageFlingSpec spec, PageState state) {
        this.spec = spec != null ? spec : PageFlingSpec.DEFAULT;
        this.state = state;
    }

    /** Settles on the target page; returns the velocity left (none: the pager stops there). */
    public float fling(float velocity) {
        int target = spec.targetPage(state.current(), state.currentPageOffsetFraction, velocity, state.upDownDifference, state.getPageCount());
        state.scrollToPage(target);
        return 0.0F;
    }
}
