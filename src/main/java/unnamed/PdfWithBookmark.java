package unnamed;

/** A Pdf row with its PdfBookmark (relation pdfId -> Pdf.id). */
public class PdfWithBookmark {
    public final PdfRecord pdf;
    public final PdfBookmarkRecord bookmark;

    public PdfWithBookmark(PdfRecord pdf, PdfBookmarkRecord bookmark) {
        this.pdf = pdf;
        this.bookmark = bookmark;
    }
}
