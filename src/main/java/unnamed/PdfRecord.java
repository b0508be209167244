package unnamed;

/** A row of table Pdf: the PDF part of a Book (keywords and creation date from its Info). */
public class PdfRecord {
    public long id;
    public String keywords;
    public Timestamp pdfCreationDate;
    public long bookId;
    public boolean splitPages;

    public PdfRecord(long id, String keywords, Timestamp pdfCreationDate, long bookId, boolean splitPages) {
        this.id = id;
        this.keywords = keywords;
        this.pdfCreationDate = pdfCreationDate;
        this.bookId = bookId;
        this.splitPages = splitPages;
    }

    @Override
    public String toString() {
        return "Pdf(id=" + id + ", keywords=" + keywords + ", pdfCreationDate=" + pdfCreationDate + ", bookId=" + bookId + ", splitPages="
                + splitPages + ")";
    }

    /**
     * When the reader loads a PDF with its bookmark (the Pdf row and its PdfBookmark): the row
     * (entity) and the saved reading position (progress); null on a plain row.
     */
    public PdfEntity entity;
    public PdfProgress progress;
}
