package unnamed;

/**
 * The PDF reader's view model: the Pdf/PdfBookmark DAO, the Book DAO (bookStore) and saving the
 * reading position (the PdfBookmark row) off the main thread.
 */
public class PdfViewModel extends Resolver {
    public final BookDatabase database;
    public final PdfDao pdfDao;
    public final RepositoryRef bookStore;

    public PdfViewModel(BookDatabase database) {
        this.database = database;
        this.pdfDao = new PdfDao(database);
        this.bookStore = new RepositoryRef(new BookRepository(database));
    }

    /** Stores page and offset in the bookmark row of progress (the write runs on the I/O pool). */
    public void saveProgress(PdfProgress progress) {
        final long id = progress.id;
        final int page = progress.page;
        final int offset = progress.offset;
        kotlinx.coroutines.Dispatchers.getIO().dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try (SqliteStatement statement = database.prepare("UPDATE PdfBookmark SET page = ?, pageOffset = ? WHERE id = ?")) {
                statement.bindLong(page, 1);
                statement.bindLong(offset, 2);
                statement.bindLong(id, 3);
                statement.step();
            }
        });
    }
}
