package unnamed;

/** A WebP bit stream that cannot be decoded. */
public class ImageDecodeException extends ImageFormatException {
    public ImageDecodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
