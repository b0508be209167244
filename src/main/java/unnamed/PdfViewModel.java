package unnamed;

/**
 * The PDF reader's view model: the Pdf/PdfBookmark DAO, the Book DAO (bookStore) and saving the
 * reading position (the PdfBookmark row) off the main thread; and the book's reading time, counted
 * from when the reader opened (timer) on each save of the position (MultiAction case 3); and the
 * PDF's record as the split-pages switch changes it (SwitchTask case 8, this the owner).
 */
public class PdfViewModel extends Resolver implements BookViewModel, Owner, PdfRecordSaver {
    public final BookDatabase database;
    public final PdfDao pdfDao;
    public final RepositoryRef bookStore;

    public PdfViewModel(BookDatabase database) {
        this.database = database;
        this.pdfDao = new PdfDao(database);
        this.bookStore = new RepositoryRef(new BookRepository(database));
    }

    /** The I/O pool one write at a time, so the saves land in the order they were asked for. */
    private final kotlinx.coroutines.CoroutineDispatcher writer = kotlinx.coroutines.Dispatchers.getIO().limitedParallelism(1, null);

    /** When reading time was last counted: the reader's opening, then each save. */
    public final ReadingTimer timer = new ReadingTimer(System.currentTimeMillis());

    /** Runs the statement with the values bound in order on the writer (the writes run in turn on the I/O pool). */
    private void write(String sql, long... values) {
        writer.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try (SqliteStatement statement = database.prepare(sql)) {
                for (int i = 0; i < values.length; i++) {
                    statement.bindLong(values[i], i + 1);
                }
                statement.step();
            }
        });
    }

    /** Stores page and offset in the bookmark row of progress. */
    public void saveProgress(PdfProgress progress) {
        write("UPDATE PdfBookmark SET page = ?, pageOffset = ? WHERE id = ?", progress.page, progress.offset, progress.id);
    }

    /**
     * Writes the book's reading time and its progress (the page the reader is at), stamped as read
     * now, to its row (the write runs in turn with the position's).
     */
    @Override
    public void updateBook(BookRecord book) {
        write("UPDATE `Book` SET `readingTime` = ?, `progress` = ?, `lastReadAt` = ? WHERE `id` = ?", book.readingTime, book.progress,
                System.currentTimeMillis(), book.id);
    }

    /** Stores the record's split-pages flag in its Pdf row (the write runs in turn with the position's). */
    @Override
    public void savePdfRecord(PdfRecord record) {
        write("UPDATE Pdf SET splitPages = ? WHERE id = ?", record.splitPages ? 1 : 0, record.id);
    }
}
