package unnamed;

/** A PDF number; value is its double value for integers and reals alike. */
public abstract class PdfNumber extends PdfToken {
    public final double value;

    public PdfNumber(double value) {
        this.value = value;
    }
}
