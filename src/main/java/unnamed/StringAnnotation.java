/*
 * Text annotation wrapping one string, with equality, hash and toString all taken from that
 * string.
 */
package unnamed;

public final class StringAnnotation implements TextAnnotation {

    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof StringAnnotation) {
            String otherValue = ((StringAnnotation) other).value;
            // Compares by content, so annotations built from equal strings are equal and share a
            // hash.
            if (this.value.equals(otherValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return TextConcat.join("StringAnnotation(value=", value, ")");
    }
}
