package unnamed;

/**
 * The PDF reader's renderer: the page cache (PdfPageCacheManager) that opens the document and
 * renders its pages; pageCount is 0 until a document is open (a state, so readers recompose).
 */
public final class PdfRendererHolder {
    public final PdfPageCacheManager manager = new PdfPageCacheManager();

    public int pageCount() {
        return manager.getPageCount();
    }

    /** Closes the open document, if any. */
    public void close() {
        PdfSource document = manager.getDocument();
        if (document != null) {
            manager.setDocument(null);
            document.close();
        }
    }
}
