package unnamed;

/** The library database's DAO for table ComicBookmark (used by the comic import). */
public class ComicBookmarkDao {
    public final BookDatabase database;
    private final BookInsertAdapter insertAdapter;

    public ComicBookmarkDao(BookDatabase database) {
        this.database = database;
        this.insertAdapter = new BookInsertAdapter(3);
    }

    /** Inserts the bookmark (id 0: a new id); returns the row id. */
    public long insert(ComicBookmark bookmark) {
        return insertAdapter.insertAndReturnId(database, bookmark);
    }
}
