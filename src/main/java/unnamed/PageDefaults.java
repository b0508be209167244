package unnamed;

/** The page tree walk's name for InheritedPageAttributes. */
public class PageDefaults extends InheritedPageAttributes {
    public PageDefaults(PdfArray mediaBox, PdfArray cropBox, ReadOnlyObjectMap resources, Long rotate) {
        super(mediaBox, cropBox, resources, rotate);
    }
}
