package unnamed;

/**
 * The comic the reader's pager shows (Layouts.provideViewModelContent): its page count, the page
 * layout chosen for it (two pages side by side in ReadingLayout.SPREAD), whether each spread is
 * shown twice as wide (doubled), the page it was left at (layoutInfo.pageInfo.count) and the
 * composable that draws one page (content: page index, composer, changed flags).
 */
public final class FolderOwner {
    public final int pageCount;
    public final ReadingLayout pageMode;
    public final boolean doubled;
    public final LayoutInfo layoutInfo;
    public final Dispatcher content;

    public FolderOwner(int pageCount, ReadingLayout pageMode, boolean doubled, int savedPage, Dispatcher content) {
        this.pageCount = pageCount;
        this.pageMode = pageMode;
        this.doubled = doubled;
        this.layoutInfo = new LayoutInfo(new PageInfo(savedPage));
        this.content = content;
    }

    /**
     * The first comic page that pager page shows: two comic pages per pager page in spread layout; a
     * doubled comic shows each pager page twice, so two pager pages lead to the same comic pages.
     */
    public int comicPage(int pagerPage) {
        int spread = doubled ? pagerPage / 2 : pagerPage;
        return pageMode == PageMode.SPREAD ? spread * 2 : spread;
    }

    /** Where the reader stands in the comic. */
    public static final class LayoutInfo {
        public final PageInfo pageInfo;

        public LayoutInfo(PageInfo pageInfo) {
            this.pageInfo = pageInfo;
        }
    }

    /** The pager page the reader was left at (count). */
    public static final class PageInfo {
        public final int count;

        public PageInfo(int count) {
            this.count = count;
        }
    }
}
