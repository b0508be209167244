package unnamed;

/**
 * Moves the text matrix along the baseline by advance (text space, horizontal scaling already
 * applied): after a shown string (kind 2), a string shown without a font (kind 1), or a TJ
 * adjustment (kind 0).
 */
public final class TextAdvanceOp implements TextOperation {
    public final double advance;
    public final int kind;

    public TextAdvanceOp(double advance, int kind) {
        this.advance = advance;
        this.kind = kind;
    }

    @Override
    public void applyTo(GraphicsContext context) {
        TextState text = context.state().textState;
        context.setTextState(text.withMatrices(TextMatrices.translate(text.textMatrix, advance, 0.0), text.lineMatrix));
    }

    @Override
    public String toString() {
        return "TextAdvanceOp(advance=" + advance + ", kind=" + kind + ')';
    }
}
