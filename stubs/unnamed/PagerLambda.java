// Stand-in for the pager's beyond-bounds state (kind 1) under the name PagerLambda: what the
// beyond-bounds modifier reads of the pager: the page count and the pages placed now.
package unnamed;

public final class PagerLambda implements BeyondBoundsState {
    public final int kind;
    public final PageState state;

    public PagerLambda(int kind, PageState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public int itemCount() {
        return state.getPageCount();
    }

    @Override
    public boolean hasVisibleItems() {
        return state.composedPageCount > 0;
    }

    @Override
    public int firstPlacedIndex() {
        return state.firstComposedPage;
    }

    @Override
    public int lastPlacedIndex() {
        return state.firstComposedPage + state.composedPageCount - 1;
    }

    @Override
    public int visibleCount() {
        return state.composedPageCount;
    }
}
