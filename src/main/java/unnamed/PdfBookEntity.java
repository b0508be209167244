package unnamed;

/** The Pdf row under the name the Kotlin code builds it with. */
public class PdfBookEntity extends PdfRecord {
    public PdfBookEntity(long id, String keywords, Timestamp pdfCreationDate, long bookId, boolean splitPages) {
        super(id, keywords, pdfCreationDate, bookId, splitPages);
    }
}
