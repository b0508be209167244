package unnamed;

/** PDF name object; value and name are the same text (without the slash). */
public final class PdfName extends PdfObject {
    public final String value;
    public final String name;

    public PdfName(String value) {
        this.value = value;
        this.name = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfName && ((PdfName) other).value.equals(this.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return "/" + this.value;
    }
}
