package unnamed;

/** A well-formed image that uses a variant the decoders do not support. */
public class UnsupportedImageException extends ImageFormatException {
    public UnsupportedImageException(String message, Throwable cause) {
        super(message, cause);
    }
}
