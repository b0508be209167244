package unnamed;

/** The catalog reader's name for the attributes the page tree root starts with. */
public final class PageAttributes extends PageDefaults {
    public PageAttributes(PdfArray mediaBox, PdfArray cropBox, ReadOnlyObjectMap resources, Long rotate) {
        super(mediaBox, cropBox, resources, rotate);
    }
}
