package unnamed;

/** The parser's name for PdfSyntaxException. */
public final class PdfSyntaxError extends PdfSyntaxException {
    public PdfSyntaxError(String message, Throwable cause) {
        super(message, cause);
    }
}
