package unnamed;

/** A row of table PdfBookmark: the reading position in a PDF (page and offset into it). */
public class PdfBookmarkRecord {
    public long id;
    public long pdfId;
    public int page;
    public int pageOffset;

    public PdfBookmarkRecord(long id, long pdfId, int page, int pageOffset) {
        this.id = id;
        this.pdfId = pdfId;
        this.page = page;
        this.pageOffset = pageOffset;
    }

    @Override
    public String toString() {
        return "PdfBookmark(id=" + id + ", pdfId=" + pdfId + ", page=" + page + ", pageOffset=" + pageOffset + ")";
    }
}
