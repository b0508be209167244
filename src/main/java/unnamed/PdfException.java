package unnamed;

/** A PDF file that can't be read as asked (bad structure, cycles, too deep nesting). */
public class PdfException extends RuntimeException {
    public PdfException() {
        super();
    }

    public PdfException(String message, Throwable cause) {
        super(message, cause);
    }
}
