/*
 * Describes a line of text by its bounds and its spans, with the joined text built by a
 * ValueProducer of kind 20. Equality and hashing use only bounds and spans, never the lazy text.
 */
package unnamed;

import java.util.List;

public final class PdfTextLine {
    public final Rectangle bounds;
    public final List spans;
    /** The line's text: the span texts joined, a space where spans stand apart (ValueProducer case 20). */
    public final LazyValue textLazy;

    public PdfTextLine(Rectangle bounds, List spans) {
        this.bounds = bounds;
        this.spans = spans;
        // The producer keeps a reference to this line and reads its spans when computed.
        ValueProducer producer = new ValueProducer(20, this);
        this.textLazy = new LazyValue(producer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PdfTextLine) {
                PdfTextLine pdfTextLine = (PdfTextLine) obj;
                if (this.bounds.equals(pdfTextLine.bounds) && this.spans.equals(pdfTextLine.spans)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is computed as spans hash + 31 × bounds hash; for example, spans hash 5 and
        // bounds hash 2 give 67.
        return this.spans.hashCode() + (this.bounds.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PdfTextLine(bounds=" + this.bounds + ", spans=" + this.spans + ")";
    }
}
