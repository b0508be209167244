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

    /** Stores page and offset in the bookmark row of progress (the writes run in turn on the I/O pool). */
    public void saveProgress(PdfProgress progress) {
        final long id = progress.id;
        final int page = progress.page;
        final int offset = progress.offset;
        writer.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try (SqliteStatement statement = database.prepare("UPDATE PdfBookmark SET page = ?, pageOffset = ? WHERE id = ?")) {
                statement.bindLong(page, 1);
                statement.bindLong(offset, 2);
                statement.bindLong(id, 3);
                statement.step();
            }
        });
    }

    /**
     * Writes the book's reading time and its progress (the page the reader is at), stamped as read
     * now, to its row (the write runs in turn with the position's).
     */
    @Override
    public void updateBook(BookRecord book) {
        final long id = book.id;
        final long readingTime = book.readingTime;
        final int page = book.progress;
        final long now = System.currentTimeMillis();
        writer.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try (SqliteStatement statement = database.prepare("UPDATE `Book` SET `readingTime` = ?, `progress` = ?, `lastReadAt` = ? WHERE `id` = ?")) {
                statement.bindLong(readingTime, 1);
                statement.bindLong(page, 2);
                statement.bindLong(now, 3);
                statement.bindLong(id, 4);
                statement.step();
            }
        });
    }

    /** Stores the record's split-pages flag in its Pdf row (the write runs in turn with the position's). */
    @Override
    public void savePdfRecord(PdfRecord record) {
        final long id = record.id;
        final boolean split = record.splitPages;
        writer.dispatch(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, () -> {
            try (SqliteStatement statement = database.prepare("UPDATE Pdf SET splitPages = ? WHERE id = ?")) {
                statement.bindLong(split ? 1 : 0, 1);
                statement.bindLong(id, 2);
                statement.step();
            }
        });
    }
}
