package unnamed;

/** Malformed PDF syntax met by the lexer or parser. */
public class PdfSyntaxException extends PdfParseException {
    public PdfSyntaxException(String message, Throwable cause) {
        super(message, cause);
    }
}
