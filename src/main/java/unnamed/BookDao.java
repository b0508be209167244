package unnamed;

/** The Book DAO under the name the Kotlin code uses. */
public class BookDao extends BookRepository {
    public BookDao(BookDatabase database) {
        super(database);
    }

    /** The book with this id (suspending call: continuation last); throws when there is none. */
    public Object getById(long id, Object continuation) {
        return RoomSuspend.performSuspending(continuation, new BookQuery(id, this, 3), database, true, false);
    }
}
