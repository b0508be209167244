package unnamed;

/** A TIFF file that uses a compression or coding option the decoder does not support. */
public class UnsupportedTiffException extends UnsupportedImageException {
    public UnsupportedTiffException(String message, Throwable cause) {
        super(message, cause);
    }
}
