package unnamed;

/** A PNG file that cannot be decoded. */
public class PngDecodeException extends ImageFormatException {
    public PngDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
