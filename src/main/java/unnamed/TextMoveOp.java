package unnamed;

/**
 * Td, TD and T*: the line matrix moves by (tx, ty) and the text matrix starts the new line there.
 * TD also sets the leading to -ty.
 */
public final class TextMoveOp implements TextOperation {
    public final double tx;
    public final double ty;
    public final boolean setsLeading;

    public TextMoveOp(double tx, double ty, boolean setsLeading) {
        this.tx = tx;
        this.ty = ty;
        this.setsLeading = setsLeading;
    }

    @Override
    public void applyTo(GraphicsContext context) {
        TextState text = context.state().textState;
        if (setsLeading) {
            text = text.withLeading(-ty);
        }
        AffineMatrix line = TextMatrices.translate(text.lineMatrix, tx, ty);
        context.setTextState(text.withMatrices(line, line));
    }

    @Override
    public String toString() {
        return "TextMoveOp(tx=" + tx + ", ty=" + ty + ", setsLeading=" + setsLeading + ')';
    }
}
