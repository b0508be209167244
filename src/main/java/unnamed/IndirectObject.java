/*
 * Holds one parsed indirect object under two sets of field names, filled either from a stream or
 * from a number, generation and value.
 */
package unnamed;

public class IndirectObject {
    public final Long objectNumber;
    public final PdfStream body;

    // The object number, generation and body as the xref and object-stream readers read them.
    public final long number;
    public final int generation;
    public final PdfObject object;
    public final PdfObject value;

    public IndirectObject(Long objectNumber, PdfStream body) {
        this.objectNumber = objectNumber;
        this.body = body;
        // Unboxes objectNumber, so it must not be null; generation is always 0 here.
        this.number = objectNumber;
        this.generation = 0;
        this.object = body;
        this.value = body;
    }

    public IndirectObject(long number, int generation, PdfObject value) {
        this.objectNumber = number;
        // body is set only when value is a PdfStream, otherwise null.
        this.body = value instanceof PdfStream ? (PdfStream) value : null;
        this.number = number;
        this.generation = generation;
        this.object = value;
        this.value = value;
    }
}
