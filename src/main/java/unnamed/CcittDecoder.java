package unnamed;

/** The CCITTFaxDecode filter: K < 0 Group 4, else Group 3 (GraphicsUtils.decodeCcitt decodes). */
public final class CcittDecoder {
    private CcittDecoder() {
    }

    public static byte[] decode(byte[] data, int k, FaxParams params) {
        return GraphicsUtils.decodeCcitt(data, k, params);
    }
}
