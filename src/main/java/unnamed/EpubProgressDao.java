package unnamed;

/** The library database's DAO for table EpubBookmark (the EPUB import inserts the first position). */
public class EpubProgressDao {
    public final BookDatabase database;
    final BookInsertAdapter insertAdapter = new BookInsertAdapter(6);

    public EpubProgressDao(BookDatabase database) {
        this.database = database;
    }
}
