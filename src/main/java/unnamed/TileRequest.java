package unnamed;

/**
 * The table of an Indexed colour space to expand (ValueProducer case 0): the base space, its packed
 * lookup bytes (one byte per component) and hival, the last index.
 */
public final class TileRequest {
    public final PdfColorSpace colorSpace;
    public final byte[] bytes;
    public final int highValue;

    public TileRequest(PdfColorSpace colorSpace, byte[] bytes, int highValue) {
        this.colorSpace = colorSpace;
        this.bytes = bytes;
        this.highValue = highValue;
    }
}
