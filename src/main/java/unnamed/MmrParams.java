package unnamed;

/** ImageDecoder2's name for the parameters of a JBIG2 MMR (Group 4) region (ImageParams). */
public class MmrParams extends ImageParams {
    public MmrParams(int columns, int rows, boolean endOfBlock, boolean blackIsOne, boolean byteAligned, boolean endOfLine) {
        super(columns, rows, endOfBlock, blackIsOne, byteAligned, endOfLine);
    }
}
