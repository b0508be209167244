/*
 * Wraps an integer token's value with its read offset. Equality and hashing go by the value alone,
 * so the offset never affects map lookups.
 */
package unnamed;

/** PDF integer object; offset is where the lexer read it, or -1. */
public final class PdfInteger extends IntegerToken {
    public final int offset;

    public PdfInteger(long value) {
        // Objects built outside the lexer get offset -1.
        this(value, -1);
    }

    public PdfInteger(long value, int offset) {
        super(value);
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfInteger && ((PdfInteger) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return String.valueOf(this.value);
    }
}
