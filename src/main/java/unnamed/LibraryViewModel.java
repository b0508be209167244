package unnamed;

/** The library screen's view model: its database (see Handler2) and the Book DAO (books). */
public class LibraryViewModel extends Handler2 {
    public final RepositoryRef books;

    public LibraryViewModel(BookDatabase database) {
        super(database);
        this.books = new RepositoryRef(new BookRepository(database));
    }

    /** The library folder (one folder per book) under the name the book loaders use. */
    public java.io.File getBooksDir() {
        return libraryFolder;
    }

    /** The DAO of tables Pdf and PdfBookmark (the PDF import inserts through it). */
    public PdfDao getPdfDao() {
        return new PdfDao(database);
    }

    /**
     * Writes the book's text columns and page count (totalProgress) to its row; the EPUB and PDF
     * imports call it after reading the file's metadata.
     */
    public void updateBook(Book book) {
        SqliteStatement statement = database.prepare("UPDATE OR ABORT `Book` SET `title` = ?,`summary` = ?,`author` = ?,`published` = ?,"
                + "`web` = ?,`cover` = ?,`totalProgress` = ? WHERE `id` = ?");
        try {
            String[] texts = {book.title, book.summary, book.author, book.published, book.web, book.cover};
            for (int i = 0; i < texts.length; i++) {
                if (texts[i] == null) statement.bindNull(i + 1); else statement.bindString(texts[i], i + 1);
            }
            statement.bindLong(book.totalProgress, 7);
            statement.bindLong(book.id, 8);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** The DAO of table Epub (the EPUB import inserts through it). */
    public EpubDao getEpubDao() {
        return new EpubDao(database);
    }

    /** The DAO of table EpubBookmark. */
    public EpubProgressDao getEpubProgressDao() {
        return new EpubProgressDao(database);
    }

    /** The DAO of table PdfBookmark. */
    public PdfProgressDao getPdfProgressDao() {
        return new PdfProgressDao(database);
    }

    /** The DAO of table BookFolderItem (the delete body removes items through it). */
    public ItemDao getItemDao() {
        return new ItemDao(database);
    }

    /** The Book DAO (first) and the BookFolder DAO (second). */
    public kotlin.Pair<Object, Object> getRepositories() {
        return new kotlin.Pair<>(new BookDao(database), new BookFolderStore(database));
    }

    /**
     * Puts a new item of this type at the end of the folder parentId (null: the top level): a
     * BookFolderItem row at the next position (one past the largest there, 0 in an empty folder).
     * The result (a suspending call's, continuation last) is the new item's id, which the book or
     * folder row then references.
     */
    public Object nextPosition(BookFolderItemType type, Long parentId, Object continuation) {
        return RoomSuspend.performSuspending(continuation, (Continuation) connection -> {
            SqliteConnection sql = (SqliteConnection) connection;
            long position;
            SqliteStatement max = sql.prepare("SELECT MAX(positionIndex) FROM BookFolderItem WHERE parentId IS ?");
            try {
                if (parentId == null) {
                    max.bindNull(1);
                } else {
                    max.bindLong(parentId, 1);
                }
                position = max.step() && !max.isNull(0) ? max.getLong(0) + 1 : 0L;
            } finally {
                max.close();
            }
            return new BookInsertAdapter(2).insertAndReturnId((SqliteDatabase) connection,
                    new BookFolderItem(0L, parentId, type, position));
        }, database, false, true);
    }

    /** Inserts the folder row (the new-folder body launches it); the result is its row id. */
    public Object insertFolder(FolderEntity folder, Object continuation) {
        return new BookFolderStore(database).insert(folder, continuation);
    }
}
