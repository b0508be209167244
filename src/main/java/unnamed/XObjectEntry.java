package unnamed;

/** An XObject resource: its stream and, when it was reached by reference, its object number. */
public final class XObjectEntry {
    public final Long objectNumber;
    public final PdfStream stream;

    public XObjectEntry(Long objectNumber, PdfStream stream) {
        this.objectNumber = objectNumber;
        this.stream = stream;
    }

    @Override
    public String toString() {
        return "XObjectEntry(objectNumber=" + objectNumber + ", stream=" + stream + ')';
    }
}
