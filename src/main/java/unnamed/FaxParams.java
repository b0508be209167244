package unnamed;

/** CCITTFaxDecode's /DecodeParms: Columns, Rows, EndOfBlock, BlackIs1, EncodedByteAlign, EndOfLine. */
public final class FaxParams extends DecodeParams {
    public FaxParams(int columns, int rows, boolean endOfBlock, boolean blackIsOne, boolean byteAligned, boolean endOfLine) {
        super(columns, rows, endOfBlock, blackIsOne, byteAligned, endOfLine);
    }
}
