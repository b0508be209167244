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
}
