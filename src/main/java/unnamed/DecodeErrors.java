package unnamed;

/** Raises a StreamDecodeException for data a filter can't decode. */
public final class DecodeErrors {
    private DecodeErrors() {
    }

    public static void fail(String message) {
        throw new StreamDecodeException(message, null);
    }
}
