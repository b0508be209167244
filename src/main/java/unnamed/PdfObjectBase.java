package unnamed;

/**
 * Root of the PDF object model. Every parsed value (and every lexer token) is one of these;
 * PdfObjectBase and PdfObject name the same kind of thing.
 */
public abstract class PdfObjectBase implements PdfNode {
    /** Follows a reference through the resolver; any other value is itself. */
    public PdfObject resolve(ObjectResolver resolver) {
        if (this instanceof PdfReference && resolver != null) {
            return resolver.resolveReference((PdfReference) this);
        }
        return this instanceof PdfObject ? (PdfObject) this : null;
    }
}
