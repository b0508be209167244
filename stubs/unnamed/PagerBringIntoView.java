// Stand-in for Compose foundation's pager BringIntoViewSpec under the name PagerBringIntoView: a
// child is brought into view by moving whole pages (the parent spec's distance rounded to the
// nearest page), so the pager comes to rest on a page; mirrored right to left.
package unnamed;

public class PagerBringIntoView implements BringIntoViewSpec {
    public final PageState state;
    public final BringIntoViewSpec parent;
    public final DirectionMode direction;

    public PagerBringIntoView(PageState state, BringIntoViewSpec parent, DirectionMode direction) {
        this.state = state;
        this.parent = parent != null ? parent : BringIntoViewSpec.DEFAULT;
        this.direction = direction;
    }

    @Override
    public float calculateScrollDistance(float offset, float size, float containerSize) {
        float distance = parent.calculateScrollDistance(offset, size, containerSize);
        int page = state.pageSizeWithSpacing;
        if (page <= 0) {
            return distance;
        }
        float pages = Math.round(distance / page) * (float) page;
        return direction == DirectionMode.Rtl ? -pages : pages;
    }
}
