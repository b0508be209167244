package unnamed;

/**
 * The library database's DAO for table Epub, as the EPUB import calls it: a Store whose insert
 * adapter inserts an Epub row (ActionDispatcher case 16 runs it on the connection).
 */
public class EpubDao extends Store {
    public final BookDatabase database;

    public EpubDao(BookDatabase database) {
        this.database = database;
        BookInsertAdapter adapter = new BookInsertAdapter(7);
        this.insertAdapter = adapter::insertAndReturnId;
    }
}
