package unnamed;

/**
 * What the PDF reader's page views are given on each composition: the book, its Pdf record (with
 * its reading position), the reading layout, the page count, whether the bars are shown, whether
 * the PDF is always paged, whether a page is zoomed, and the setters of zoomed and bars shown.
 */
public final class ReaderState {
    public final BookEntity book;
    public final PdfRecord pdf;
    public final ReadMode readMode;
    public final int pageCount;
    public final boolean barsShown;
    public final boolean forcePaged;
    public final boolean isZoomed;
    public final kotlin.jvm.functions.Function1 setZoomed;
    public final kotlin.jvm.functions.Function1 setBarsVisible;

    public ReaderState(BookEntity book, PdfRecord pdf, ReadMode readMode, int pageCount, boolean barsShown, boolean forcePaged, boolean isZoomed,
            kotlin.jvm.functions.Function1 setZoomed, kotlin.jvm.functions.Function1 setBarsVisible) {
        this.book = book;
        this.pdf = pdf;
        this.readMode = readMode;
        this.pageCount = pageCount;
        this.barsShown = barsShown;
        this.forcePaged = forcePaged;
        this.isZoomed = isZoomed;
        this.setZoomed = setZoomed;
        this.setBarsVisible = setBarsVisible;
    }
}
