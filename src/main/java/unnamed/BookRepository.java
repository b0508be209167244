package unnamed;

import kotlinx.coroutines.flow.Flow;

/** The library database's queries on table Book (its DAO, as the reader screens name it). */
public class BookRepository {
    public final BookDatabase database;

    public BookRepository(BookDatabase database) {
        this.database = database;
    }

    /** The book with this id, now and after each change to table Book. */
    public Flow<Object> findById(long id) {
        return SupportFunctions.observeTables(database, false, new String[] {"Book"}, new BookQuery(id, this, 4));
    }
}
