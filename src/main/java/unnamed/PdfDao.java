package unnamed;

/** The library database's DAO for tables Pdf and PdfBookmark; its queries are the query blocks given its database. */
public class PdfDao {
    public final BookDatabase database;

    public PdfDao(BookDatabase database) {
        this.database = database;
    }

    /** Writes the keywords of the Pdf row (by id): the PDF import reads them from the file once the row is in. */
    public void updateKeywords(PdfRecord pdf) {
        SqliteStatement statement = database.prepare("UPDATE `Pdf` SET `keywords` = ? WHERE `id` = ?");
        try {
            statement.bindString(pdf.keywords, 1);
            statement.bindLong(pdf.id, 2);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
