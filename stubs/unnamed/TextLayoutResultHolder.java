// Stand-in for Compose foundation's PagerState under the name TextLayoutResultHolder: the current
// page, the page count, and the last layout pass's pages (for fling snapping).
package unnamed;

public class TextLayoutResultHolder {
    public int currentPage;
    public int pageCount;
    /** The layout info: a LineMetrics whose spacing is the page spacing. */
    public final ObservableState layoutInfoState = new SnapshotMutableState(new LineMetrics(0));
    public PagerLayoutResult layoutResult = new PagerLayoutResult();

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
}
