/*
 * Models an indirect reference whose equality and hash use the object number and generation
 * together, so two separately parsed references to one object match as map keys; toString prints
 * the "N G R" form.
 */
package unnamed;

/** Indirect reference "N G R"; objectNumber and id are the same number. */
public final class PdfReference extends PdfObject {
    public final long objectNumber;
    public final long id;
    public final int generation;

    public PdfReference(long objectNumber, int generation) {
        this.objectNumber = objectNumber;
        this.id = objectNumber;
        this.generation = generation;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PdfReference && ((PdfReference) other).objectNumber == this.objectNumber
            && ((PdfReference) other).generation == this.generation;
    }

    @Override
    public int hashCode() {
        // For example, object 5 at generation 0 hashes to 5 * 31 + 0 = 155, since Long.hashCode(5)
        // is 5.
        return Long.hashCode(this.objectNumber) * 31 + this.generation;
    }

    @Override
    public String toString() {
        return this.objectNumber + " " + this.generation + " R";
    }
}
