/*
 * Carries a keyword's text under three field names that all hold the same string, with its read
 * offset. Equality and hashing use the text only.
 */
package unnamed;

/** A bare keyword token (obj, R, true, stream, an operator...) and its offset. */
public final class PdfKeyword extends ParsedToken {
    public final String text;
    public final String keyword;
    public final String value;
    public final int offset;

    public PdfKeyword(String text, int offset) {
        this.text = text;
        this.keyword = text;
        this.value = text;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        // The offset is ignored here, so "obj" read at any position matches another "obj".
        return other instanceof PdfKeyword && ((PdfKeyword) other).text.equals(this.text);
    }

    @Override
    public int hashCode() {
        return this.text.hashCode();
    }

    @Override
    public String toString() {
        return "Keyword(" + this.text + ")";
    }
}
