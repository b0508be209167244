package unnamed;

/** The library database's DAO for table BookFolder: delegate inserts a folder row. */
public class BookFolderStore {
    public final BookDatabase database;
    public final RoomInsertAdapter delegate;

    public BookFolderStore(BookDatabase database) {
        this.database = database;
        this.delegate = new BookInsertAdapter(1);
    }

    /** Inserts the folder (id 0: a new id); the suspending result is the row id. */
    public Object insert(BookFolderRecord folder, Object continuation) {
        return RoomSuspend.performSuspending(continuation, new ActionDispatcher(9, this, folder), database, false, true);
    }
}
