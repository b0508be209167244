package unnamed;

/** A PDF boolean object (MathUtils' name; the parser builds them as BooleanValue). */
public abstract class PdfBoolean extends PdfObject {
    public final boolean value;

    protected PdfBoolean(boolean value) {
        this.value = value;
    }
}
