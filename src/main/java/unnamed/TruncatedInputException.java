package unnamed;

/** Input that ends before the data it declares. */
public class TruncatedInputException extends ImageFormatException {
    public TruncatedInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
