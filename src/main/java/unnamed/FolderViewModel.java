package unnamed;

/**
 * The comic reader's view model (Layouts.provideViewModelContent gets it from the
 * ViewModelStoreOwner): the page the reader is at, as a state the screen reads; the pager's effect
 * sets it on every page change. Once the reader has attached the comic (attach), each page change
 * is also kept in the library: the comic's bookmark, and its book's progress (back only while the
 * settings allow reversing progress), reading time and last-read time.
 */
public class FolderViewModel extends Resolver {
    public final SnapshotMutableState currentPage = StateFactory.mutableStateOf(0);
    /** The library the page is kept in (null until attach). */
    public BookDatabase database;
    public long comicId;
    public BookRecord book;
    public ReaderSettings settings;
    /** When reading time was last counted: the reader's opening, then each page change. */
    public final ReadingTimer timer = new ReadingTimer(System.currentTimeMillis());

    public FolderViewModel() {
    }

    /** Keeps the pages shown from now on in the bookmark of comic comicId of book, as settings say. */
    public void attach(BookDatabase database, long comicId, BookRecord book, ReaderSettings settings) {
        this.database = database;
        this.comicId = comicId;
        this.book = book;
        this.settings = settings;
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
        book.progress = settings.progress(book.progress, page);
        BookReaderRoutes.saveBook(database, timer, book);
    }
}
