package unnamed;

/**
 * The parameters of a CCITT fax (Group 3/4, and JBIG2's MMR) decode, in the order of PDF's
 * CCITTFaxDecode parameters: columns, rows (0 or less: until the data ends), whether an
 * end-of-block marker ends the data, whether 1 bits are black, whether rows start on byte
 * boundaries, and whether rows begin with end-of-line codes. width and inverted are the decoders'
 * names for columns and blackIsOne.
 */
public class ImageParams {
    public final int columns;
    public final int width;
    public final int rows;
    public final boolean checkEndMarker;
    public final boolean blackIsOne;
    public final boolean inverted;
    public final boolean byteAligned;
    public final boolean hasEolMarker;

    public ImageParams(int columns, int rows, boolean endOfBlock, boolean blackIsOne, boolean byteAligned, boolean endOfLine) {
        this.columns = columns;
        this.width = columns;
        this.rows = rows;
        this.checkEndMarker = endOfBlock;
        this.blackIsOne = blackIsOne;
        this.inverted = blackIsOne;
        this.byteAligned = byteAligned;
        this.hasEolMarker = endOfLine;
    }
}
