package unnamed;

/** A real number token. */
public abstract class RealToken extends PdfNumber {
    public RealToken(double value) {
        super(value);
    }
}
