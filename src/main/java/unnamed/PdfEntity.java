package unnamed;

/**
 * A Pdf row as the reader screen reads it: forcePaged is the row's splitPages flag (a PDF whose
 * pages are split in two halves is always read page by page).
 */
public class PdfEntity extends PdfRecord {
    public final boolean forcePaged;

    public PdfEntity(long id, String keywords, Timestamp pdfCreationDate, long bookId, boolean splitPages) {
        super(id, keywords, pdfCreationDate, bookId, splitPages);
        this.forcePaged = splitPages;
    }
}
