package unnamed;

/**
 * Stand-in for the Compose runtime's RecomposeScope as the callers of endRestartGroup() see it
 * under the name PageState: the block that re-runs the scope's composable is stored in
 * block, updateScope or updateBlock (the three names callers use; a function of (composer,
 * changed flags)). RecomposeScope is the working class.
 */
public class PageState {
    public Object block;
    public Object updateScope;
    public Object updateBlock;

    public PageState() {
    }

    /**
     * PageState also names the pager's state (ToolbarActionContent: new PageState(0), the first
     * page); its pager members belong to the pager.
     */
    public PageState(int initialPage) {
        this.initialPage = initialPage;
    }

    public int initialPage;

    /** The pager side's page shown now (starting at initialPage), as snapshot state so readers recompose. */
    private SnapshotMutableState currentPage;

    public final Integer current() {
        if (currentPage == null) {
            currentPage = StateFactory.mutableStateOf(initialPage);
        }
        return (Integer) currentPage.getValue();
    }

    public final void setCurrent(int page) {
        if (currentPage == null) {
            currentPage = StateFactory.mutableStateOf(page);
        } else {
            currentPage.setValue(page);
        }
    }

    /** The stored block under whichever name it was set. */
    public final Object restartBlock() {
        return block != null ? block : updateScope != null ? updateScope : updateBlock;
    }

    // The pager's members (MathUtils.composeBoxWithTransition): the page count, the drag offset
    // from the current page, and what its layout, gestures and effects read.

    /** The pager's page count (PagerState's pageCount lambda); 0 until it is set. */
    public Computable pageCountProvider;

    public int getPageCount() {
        return pageCountProvider == null ? 0 : ((Number) pageCountProvider.compute()).intValue();
    }

    /** How far (a fraction of a page) the pages are moved from the current one; positive towards later pages. */
    public float currentPageOffsetFraction;

    /** One page's size plus the spacing (px), from the last measure pass. */
    public int pageSizeWithSpacing;

    /** The pages the pager composed last: the first and how many. */
    public int firstComposedPage;
    public int composedPageCount;

    /** The distance (px) from the last press to its release along the pager's axis (set by the pager's pointer input). */
    public float upDownDifference;

    /** The fling behaviour the pager's scrollable was given last; its drags end through it. */
    public PageFlingBehavior flingBehavior;

    /** Where the pager's drags and scrolls are reported. */
    public final InteractionTracker interactionSource = new InteractionTracker();
    public final InteractionTracker dragSource = interactionSource;

    /** Prefetching of pages ahead is not done: the pager composes only the pages it shows. */
    public final Object prefetchState = null;

    /**
     * The measure policy reads this state on every pass and the composition reads scrollVersion,
     * so the layout needs no remeasurement handle nor a wait for the first layout: both modifiers
     * add nothing.
     */
    public final UiModifier remeasurementModifier = EmptyModifier.INSTANCE;
    public final UiModifier awaitLayoutModifier = EmptyModifier.INSTANCE;

    private SnapshotMutableState scrollVersion;

    /** Snapshot state bumped on each change of page or offset, read by the pager's composition. */
    public final SnapshotMutableState scrollVersion() {
        if (scrollVersion == null) {
            scrollVersion = StateFactory.mutableStateOf(0);
        }
        return scrollVersion;
    }

    /** Scrolls by px (positive: towards later pages) within the first and last page; returns the px consumed. */
    public final float scrollBy(float px) {
        int size = pageSizeWithSpacing;
        int count = getPageCount();
        if (size <= 0 || count <= 0) {
            return 0.0F;
        }
        float position = current() + currentPageOffsetFraction;
        float target = Math.max(0.0F, Math.min(count - 1, position + px / size));
        if (target == position) {
            return 0.0F;
        }
        int page = Math.round(target);
        setCurrent(page);
        currentPageOffsetFraction = target - page;
        scrollVersion().setValue((Integer) scrollVersion().getValue() + 1);
        return (target - position) * size;
    }

    /** Shows page (kept within the pages) with no offset. */
    public final void scrollToPage(int page) {
        int count = getPageCount();
        int target = count <= 0 ? 0 : Math.max(0, Math.min(count - 1, page));
        setCurrent(target);
        currentPageOffsetFraction = 0.0F;
        scrollVersion().setValue((Integer) scrollVersion().getValue() + 1);
    }
}
