/*
 * Boolean PDF value that keeps its flag in a public field as well as passing it to the superclass.
 * It equals only another BooleanValue holding the same flag, and it hashes and prints exactly as a
 * Java boolean does.
 */
package unnamed;

public final class BooleanValue extends PdfBoolean {
    public final boolean value;

    public BooleanValue(boolean value) {
        super(value);
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (other instanceof BooleanValue) {
            var v = (BooleanValue) other;

            if (this.value == v.value) return true;
            else return false;
        } else return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value);
    }
}
