package unnamed;

/** The page attributes a page inherits from its ancestors in the page tree (null when none). */
public class InheritedPageAttributes {
    public final PdfArray mediaBox;
    public final PdfArray cropBox;
    public final PdfDictionary resources;
    public final Long rotate;

    public InheritedPageAttributes(PdfArray mediaBox, PdfArray cropBox, ReadOnlyObjectMap resources, Long rotate) {
        this.mediaBox = mediaBox;
        this.cropBox = cropBox;
        this.resources = PdfDictionary.of(resources);
        this.rotate = rotate;
    }
}
