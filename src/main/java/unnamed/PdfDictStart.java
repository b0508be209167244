package unnamed;

/** The lexer's "<<" token; one shared instance (INSTANCE and instance are the same). */
public final class PdfDictStart extends PdfToken {
    public static final PdfDictStart INSTANCE = new PdfDictStart();
    public static final PdfDictStart instance = INSTANCE;

    private PdfDictStart() {
    }

    @Override
    public String toString() {
        return "<<";
    }
}
