package unnamed;

/**
 * How a PDF page is rendered: PREVIEW draws the page content only (PDFium flags 0), FULL also
 * draws its annotations and form fields (flags 1) and is the quality the tile cache keeps. The
 * Kotlin files call it RenderQuality.
 */
public enum RenderMode {
    PREVIEW,
    FULL
}
