package unnamed;

/**
 * Enumeration representing different types of bounding boxes in a PDF document.
 * Each type defines a specific area related to layout or content.
 */
public enum PdfBoxType {
    /**
     * Represents the MediaBox, which defines the physical size of the PDF page.
     */
    MediaBox,

    /**
     * Represents the CropBox, which defines the visible portion of the PDF page.
     */
    CropBox,

    /**
     * Represents the BleedBox, which defines the area to include bleed beyond the trim size for production.
     */
    BleedBox,

    /**
     * Represents the TrimBox, which defines the finished size of the page, after trimming.
     */
    TrimBox,

    /**
     * Represents the ArtBox, which defines the meaningful content of the page.
     */
    ArtBox;

    /**
     * Declaration order fixes ordinal() and values(), so reordering the constants changes both.
     */
    public static final PdfBoxTypeCompanion factory = new PdfBoxTypeCompanion(1);
    public static final PdfBoxTypeCompanion Companion = factory;
}
