package unnamed;

/**
 * The library screen's view model as the folder-item drop handler (PendingUpdateJob) uses it: the
 * library database whose BookFolderItem rows it saves, in its own coroutine scope
 * (Modifiers.scopeOf).
 */
public class LibraryViewModelBase extends Resolver {
    public final BookDatabase database;
    /** The folder holding one folder per book (Book.path names it); the comic import reads it. */
    public java.io.File libraryFolder;
    /** The file extensions (without the dot, any case) whose archive entries are comic pages. */
    public final java.util.List<String> imageExtensions = java.util.Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp");

    public LibraryViewModelBase(BookDatabase database) {
        this.database = database;
    }

    /** Writes the book's cover and page count (totalProgress) to its row. */
    public void saveBook(Book book) {
        SqliteStatement statement = database.prepare("UPDATE OR ABORT `Book` SET `cover` = ?,`totalProgress` = ? WHERE `id` = ?");
        try {
            statement.bindString(book.cover, 1);
            statement.bindLong(book.totalProgress, 2);
            statement.bindLong(book.id, 3);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
