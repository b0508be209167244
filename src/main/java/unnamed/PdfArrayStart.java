package unnamed;

/** The lexer's "[" token; one shared instance (INSTANCE and instance are the same). */
public final class PdfArrayStart extends PdfToken {
    public static final PdfArrayStart INSTANCE = new PdfArrayStart();
    public static final PdfArrayStart instance = INSTANCE;

    private PdfArrayStart() {
    }

    @Override
    public String toString() {
        return "[";
    }
}
