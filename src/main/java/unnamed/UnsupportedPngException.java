package unnamed;

/** A PNG variant the decoder does not support (Apple's CgBI files). */
public class UnsupportedPngException extends PngDecodeException {
    public UnsupportedPngException(String message, Throwable cause) {
        super(message, cause);
    }
}
