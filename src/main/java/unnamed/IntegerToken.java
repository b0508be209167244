package unnamed;

/** An integer number token; value is the exact long (PdfNumber.value holds it as double). */
public abstract class IntegerToken extends PdfNumber {
    public final long value;

    public IntegerToken(long value) {
        super((double) value);
        this.value = value;
    }
}
