package unnamed;

/**
 * An image file that cannot be decoded: malformed or truncated data. The format-specific
 * exceptions (PNG, TIFF, WebP, unsupported variants, truncated input) extend it.
 */
public class ImageFormatException extends RuntimeException {
    public ImageFormatException(String message, Throwable cause) {
        super(message, cause);
    }
}
