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
}
