package unnamed;

/** The library database's DAO for table PdfBookmark (the PDF import inserts the first position). */
public class PdfProgressDao {
    public final BookDatabase database;
    final BookInsertAdapter insertAdapter = new BookInsertAdapter(8);

    public PdfProgressDao(BookDatabase database) {
        this.database = database;
    }
}
