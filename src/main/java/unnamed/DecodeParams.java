package unnamed;

/** GraphicsUtils.decodeCcitt's name for the CCITT parameters (ImageParams). */
public class DecodeParams extends ImageParams {
    public DecodeParams(int columns, int rows, boolean endOfBlock, boolean blackIsOne, boolean byteAligned, boolean endOfLine) {
        super(columns, rows, endOfBlock, blackIsOne, byteAligned, endOfLine);
    }
}
