package unnamed;

/** Raises a PdfParseException for a required entry that is missing or malformed. */
public final class ParseErrors {
    private ParseErrors() {
    }

    public static void raise(String message) {
        throw new PdfParseException(message, null);
    }
}
