package unnamed;

/** PDF stream object: its dictionary and its raw (still encoded) data. */
public final class PdfStream extends PdfObject {
    public final PdfDictionary dictionary;
    public final byte[] rawData;
    public final byte[] data;

    public PdfStream(ReadOnlyObjectMap dictionary, byte[] rawData) {
        this.dictionary = PdfDictionary.of(dictionary);
        this.rawData = rawData;
        this.data = rawData;
    }

    @Override
    public String toString() {
        return this.dictionary + " stream(" + this.rawData.length + " bytes)";
    }
}
