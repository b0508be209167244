package unnamed;

/**
 * The comic reader's view model (Layouts.provideViewModelContent gets it from the
 * ViewModelStoreOwner): the page the reader is at, as a state the screen reads; the pager's effect
 * sets it on every page change. Once the reader has attached the comic (attach), each page change
 * is also kept in the library: the comic's bookmark and its book's progress and last-read time.
 */
public class FolderViewModel extends Resolver {
    public final SnapshotMutableState currentPage = StateFactory.mutableStateOf(0);
    /** The library the page is kept in (null until attach). */
    public BookDatabase database;
    public long comicId;
    public long bookId;

    public FolderViewModel() {
    }

    /** Keeps the pages shown from now on in the bookmark of comic comicId of book bookId. */
    public void attach(BookDatabase database, long comicId, long bookId) {
        this.database = database;
        this.comicId = comicId;
        this.bookId = bookId;
    }

    public void setCurrentPage(int page) {
        currentPage.setValue(page);
        if (database == null) {
            return;
        }
        SqliteStatement bookmark = database.prepare("UPDATE `ComicBookmark` SET `panelNumber` = ? WHERE `comicId` = ?");
        try {
            bookmark.bindLong(page, 1);
            bookmark.bindLong(comicId, 2);
            bookmark.step();
        } finally {
            bookmark.close();
        }
        BookReaderRoutes.saveBookProgress(database, bookId, page);
    }
}
