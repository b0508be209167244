package unnamed;

/** A PDF that opens but can't be read, e.g. encrypted with a password that doesn't authenticate. */
public class ReaderException extends PdfException {
    public ReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
