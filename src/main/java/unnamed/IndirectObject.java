package unnamed;

/**
 * Immutable pair of object number and body. Neither field is checked for null.
 */
public final class IndirectObject {
    public final Long objectNumber;
    public final PdfStream body;

    public IndirectObject(Long objectNumber, PdfStream body) {
        this.objectNumber = objectNumber;
        this.body = body;
    }
}
