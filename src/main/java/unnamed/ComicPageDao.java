package unnamed;

/** The library database's DAO for table ComicPage (used by the comic import). */
public class ComicPageDao {
    public final BookDatabase database;
    private final BookInsertAdapter insertAdapter;

    public ComicPageDao(BookDatabase database) {
        this.database = database;
        this.insertAdapter = new BookInsertAdapter(5);
    }

    /** Inserts the page (id 0: a new id); returns the row id. */
    public long insert(ComicPageRecord page) {
        return insertAdapter.insertAndReturnId(database, page);
    }
}
