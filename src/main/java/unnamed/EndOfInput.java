package unnamed;

/** The token the content-stream lexer gives at the end of its data. */
public final class EndOfInput extends PdfToken {
    public static final EndOfInput INSTANCE = new EndOfInput();

    private EndOfInput() {
    }

    @Override
    public String toString() {
        return "EndOfInput";
    }
}
