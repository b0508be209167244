package unnamed;

/** A PDF that opens but can't be read, e.g. encrypted with a password that doesn't authenticate. */
public class ReaderException extends PdfException {
    /** No message: where the text-input session body marks a call that can't return normally. */
    public ReaderException() {
        super();
    }

    public ReaderException(String message, Throwable cause) {
        super(message, cause);
    }
}
