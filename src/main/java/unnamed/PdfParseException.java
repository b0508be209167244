/*
 * Exception for PDF data that can't be parsed, with two helpers that always throw.
 */
package unnamed;

/** A PDF object that can't be parsed. */
public class PdfParseException extends PdfException {
    public PdfParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static void fail(String message) {
        throw new PdfParseException(message, null);
    }

    public static void failWithToken(Object token, String message) {
        // The token's text is appended right after the message, with no separator.
        throw new PdfParseException(message + token, null);
    }
}
