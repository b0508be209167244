package unnamed;

/** The PdfBookmark row under the name the Kotlin code builds it with (ints first, then the ids). */
public class PdfProgress extends PdfBookmarkRecord {
    /** The page offset as the reader screen reads it (pageOffset when made). */
    public int offset;

    public PdfProgress(int page, int pageOffset, long id, long pdfId) {
        super(id, pdfId, page, pageOffset);
        this.offset = pageOffset;
    }
}
