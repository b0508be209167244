package unnamed;

/** The lexer's "]" token; one shared instance (INSTANCE and instance are the same). */
public final class PdfArrayEnd extends PdfToken {
    public static final PdfArrayEnd INSTANCE = new PdfArrayEnd();
    public static final PdfArrayEnd instance = INSTANCE;

    private PdfArrayEnd() {
    }

    @Override
    public String toString() {
        return "]";
    }
}
