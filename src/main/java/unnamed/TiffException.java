package unnamed;

/** A malformed TIFF file; the message starts with "TIFF: ". */
public class TiffException extends ImageFormatException {
    public TiffException(String message, Throwable cause) {
        super(message, cause);
    }
}
