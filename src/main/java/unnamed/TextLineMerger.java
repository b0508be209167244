package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Builds text lines from spans on one baseline, and paragraphs from lines. */
public final class TextLineMerger {
    private TextLineMerger() {
    }

    private static Rectangle union(Rectangle a, Rectangle b) {
        return a == null ? b : new Rectangle(Math.min(a.x1, b.x1), Math.min(a.y1, b.y1), Math.max(a.x2, b.x2), Math.max(a.y2, b.y2));
    }

    /** A line of the spans, ordered left to right, with the union of their bounds. */
    public static PdfTextLine mergeLine(List spans) {
        ArrayList ordered = new ArrayList<>(spans);
        ordered.sort((left, right) -> Double.compare(((Span) left).bounds.x1, ((Span) right).bounds.x1));
        Rectangle bounds = null;
        for (Object span : ordered) {
            bounds = union(bounds, ((Span) span).bounds);
        }
        return new PdfTextLine(bounds, ordered);
    }

    /** A paragraph of the lines in order, with the union of their bounds. */
    public static PdfParagraph mergeParagraph(List lines) {
        ArrayList copy = new ArrayList<>(lines);
        Rectangle bounds = null;
        for (Object line : copy) {
            bounds = union(bounds, ((PdfTextLine) line).bounds);
        }
        return new PdfParagraph(bounds, copy);
    }
}
