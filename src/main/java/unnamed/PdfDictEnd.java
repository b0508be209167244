package unnamed;

/** The lexer's ">>" token; one shared instance (INSTANCE and instance are the same). */
public final class PdfDictEnd extends PdfToken {
    public static final PdfDictEnd INSTANCE = new PdfDictEnd();
    public static final PdfDictEnd instance = INSTANCE;

    private PdfDictEnd() {
    }

    @Override
    public String toString() {
        return ">>";
    }
}
