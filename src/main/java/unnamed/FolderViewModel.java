package unnamed;

/**
 * The comic reader's view model (Layouts.provideViewModelContent gets it from the
 * ViewModelStoreOwner): the page the reader is at, as a state the screen reads; the pager's effect
 * sets it on every page change.
 */
public class FolderViewModel extends Resolver {
    public final SnapshotMutableState currentPage = StateFactory.mutableStateOf(0);

    public FolderViewModel() {
    }

    public void setCurrentPage(int page) {
        currentPage.setValue(page);
    }
}
