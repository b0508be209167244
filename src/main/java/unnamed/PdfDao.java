package unnamed;

/** The library database's DAO for tables Pdf and PdfBookmark; its queries are the query blocks given its database. */
public class PdfDao {
    public final BookDatabase database;

    public PdfDao(BookDatabase database) {
        this.database = database;
    }
}
