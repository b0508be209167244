/*
 * Wraps a real token's value with its read offset, which is -1 when built directly. Equality and
 * hashing use the value alone.
 */
package unnamed;

/** PDF real object; offset is where the lexer read it, or -1. */
public final class PdfReal extends RealToken {
    public final int offset;

    public PdfReal(double value) {
        this(value, -1);
    }

    public PdfReal(double value, int offset) {
        super(value);
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        // Double.compare makes NaN equal itself and 0.0 differ from -0.0, matching
        // Double.hashCode.
        return other instanceof PdfReal && Double.compare(((PdfReal) other).value, this.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
