package unnamed;

/** Loads the PdfBookmark rows of a set of Pdf ids (the @Relation of PdfWithBookmark). */
public class PdfLoader extends RelationLoader {
    public PdfLoader(BookDatabase database) {
        super(database, "SELECT `id`,`pdfId`,`page`,`pageOffset` FROM `PdfBookmark` WHERE `pdfId` IN (", "pdfId");
    }

    @Override
    protected Object row(SqliteStatement statement) {
        return new PdfBookmarkRecord(statement.getLong(0), statement.getLong(1), (int) statement.getLong(2), (int) statement.getLong(3));
    }
}
