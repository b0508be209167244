package unnamed;

/**
 * CodecUtils' name for the CCITT parameters of a TIFF strip (a DecodeParams). TIFF fax samples
 * keep T.4's convention, 1 for black (read through WhiteIsZero), so the fourth flag here asks for
 * the inverted, PDF-style output (1 for white) instead of naming BlackIs1.
 */
public class DecodeOptions extends DecodeParams {
    public DecodeOptions(int columns, int rows, boolean endOfBlock, boolean invertOutput, boolean byteAligned, boolean endOfLine) {
        super(columns, rows, endOfBlock, !invertOutput, byteAligned, endOfLine);
    }
}
