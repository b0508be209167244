// Stand-in for Compose foundation's pager semantic state under the name PagerSemanticsState: the
// scroll position in px (pages before plus the offset) and scrolling straight to a page.
package unnamed;

public class PagerSemanticsState implements SemanticsStateSpec {
    public final PageState state;
    public final boolean isVertical;

    public PagerSemanticsState(PageState state, boolean isVertical) {
        this.state = state;
        this.isVertical = isVertical;
    }

    @Override
    public float scrollOffset() {
        return (state.current() + state.currentPageOffsetFraction) * state.pageSizeWithSpacing;
    }

    @Override
    public float maxScrollOffset() {
        return Math.max(0, state.getPageCount() - 1) * (float) state.pageSizeWithSpacing;
    }

    @Override
    public void scrollToItem(int index) {
        state.scrollToPage(index);
    }
}
