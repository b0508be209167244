package unnamed;

/** Inflates a TIFF Deflate (zlib) strip or tile. */
public final class DeflateDecoder {
    private DeflateDecoder() {
    }

    /** At most expectedSize + 1 bytes are inflated; a damaged stream throws TiffException. */
    public static byte[] inflate(byte[] data, int expectedSize) {
        try {
            return ObjectUtils.inflate(data, expectedSize);
        } catch (InflateException e) {
            throw new TiffException("TIFF: Deflate data is damaged: " + e.getMessage(), e);
        }
    }
}
