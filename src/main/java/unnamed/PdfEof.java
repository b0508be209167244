package unnamed;

/** The lexer's "end of data" token; one shared instance (INSTANCE and instance are the same). */
public final class PdfEof extends PdfToken {
    public static final PdfEof INSTANCE = new PdfEof();
    public static final PdfEof instance = INSTANCE;

    private PdfEof() {
    }

    @Override
    public String toString() {
        return "end of data";
    }
}
