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

    /**
     * Equal when the Pdf rows are. The reading position it was loaded with (progress) is the
     * reader's own, moved in place as it reads and saved from there: a re-read of the row after a
     * save is the same record.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PdfRecord)) {
            return false;
        }
        PdfRecord o = (PdfRecord) other;
        return id == o.id && java.util.Objects.equals(keywords, o.keywords) && java.util.Objects.equals(pdfCreationDate, o.pdfCreationDate)
                && bookId == o.bookId && splitPages == o.splitPages && java.util.Objects.equals(entity, o.entity);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, keywords, pdfCreationDate, bookId, splitPages);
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
