package unnamed;

import java.util.List;

/** Consecutive text lines without a paragraph gap between them, and their union box. */
public final class PdfParagraph {
    public final Rectangle bounds;
    public final List lines;

    public PdfParagraph(Rectangle bounds, List lines) {
        this.bounds = bounds;
        this.lines = lines;
    }

    @Override
    public String toString() {
        return "PdfParagraph(bounds=" + bounds + ", lines=" + lines + ')';
    }
}
