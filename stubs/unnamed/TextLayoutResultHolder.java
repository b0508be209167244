// Stand-in for Compose foundation's PagerState under the name TextLayoutResultHolder: the current
// page, the page count, and the last layout pass's pages (for fling snapping).
package unnamed;

public class TextLayoutResultHolder {
    public int currentPage;
    public int pageCount;
    /** The layout info: a LineMetrics whose spacing is the page spacing. */
    public final ObservableState layoutInfoState = new SnapshotMutableState(new LineMetrics(0));
    public PagerLayoutResult layoutResult = new PagerLayoutResult();

    /** PagerState's Saver: the current page is saved; a restored state starts on it. */
    public static final TaggedHolder SAVER = new TaggedHolder(15,
            (BinaryFunction) (scope, state) -> ((TextLayoutResultHolder) state).currentPage,
            (ValueFunction) saved -> {
                TextLayoutResultHolder restored = new TextLayoutResultHolder((Integer) saved, 0);
                restored.currentPageState.setValue(restored.currentPage);
                return restored;
            });

    public TextLayoutResultHolder(int currentPage, int pageCount) {
        this.currentPage = currentPage;
        this.pageCount = pageCount;
    }

    public int pageSize() {
        return layoutResult.pageSize;
    }

    public int pageCount() {
        return pageCount;
    }

    public PagerLayoutResult getLayoutResult() {
        return layoutResult;
    }

    public boolean canScrollForward() {
        return currentPage < pageCount - 1;
    }

    public boolean canScrollBackward() {
        return currentPage > 0;
    }

    /** The current page as a state (composables that read it compose again when the page changes); scrollToPage keeps it with currentPage. */
    public final SnapshotMutableState currentPageState = new SnapshotMutableState(0);

    /** rememberPagerState's pageCount lambda: a Computable giving the page count, set on every pass. */
    public final SnapshotMutableState pageCountProvider = new SnapshotMutableState(null);

    /** scrollToPage: moves to page (kept within the page count). */
    public void scrollToPage(int page) {
        int last = Math.max(0, pageCount - 1);
        currentPage = Math.max(0, Math.min(page, last));
        currentPageState.setValue(currentPage);
    }
}
