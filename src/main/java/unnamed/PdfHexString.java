/*
 * Holds a string token's bytes and the offset where it was read. Equality and hashing use only the
 * byte contents, so two tokens with the same bytes at different offsets are equal.
 */
package unnamed;

/** A string token, literal "( )" or hex "< >", with its decoded bytes. */
public final class PdfHexString extends ParsedToken {
    public final int offset;
    public final byte[] bytes;
    public final byte[] value;

    public PdfHexString(int offset, byte[] bytes) {
        this.offset = offset;
        this.bytes = bytes;
        // value is the same array as bytes, not a copy, so the two fields always agree.
        this.value = bytes;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfHexString && java.util.Arrays.equals(((PdfHexString) other).bytes, this.bytes);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(this.bytes);
    }

    @Override
    public String toString() {
        return "String(" + new String(this.bytes, java.nio.charset.StandardCharsets.ISO_8859_1) + ")";
    }
}
