package unnamed;

/**
 * Decodes a CCITT-coded TIFF strip (compressions 2, 3 and 4) with the fax decoder
 * (GraphicsUtils.decodeCcitt): k 0 for one-dimensional rows, -1 for Group 4.
 */
public final class TiffDecoder {
    private TiffDecoder() {
    }

    public static byte[] decode(byte[] block, int k, DecodeOptions options) {
        return GraphicsUtils.decodeCcitt(block, k, options);
    }

    // TiffDecoder also holds kotlinx.coroutines' SegmentOrClosed marker: no segment (closed).
    public static final Object NO_SEGMENT = new Object() {
        @Override
        public String toString() {
            return "CLOSED";
        }
    };
}
