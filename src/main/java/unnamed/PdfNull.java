/*
 * A single shared null object; with a private constructor and no equals override, comparing with
 * == against INSTANCE identifies it.
 */
package unnamed;

/** The PDF null object. */
public final class PdfNull extends PdfObject {
    public static final PdfNull INSTANCE = new PdfNull();
    public static final PdfNull instance = INSTANCE;

    private PdfNull() {
    }

    @Override
    public String toString() {
        return "null";
    }
}
