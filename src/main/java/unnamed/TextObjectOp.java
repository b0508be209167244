package unnamed;

/** BT: the text and line matrices start at the identity. */
public final class TextObjectOp implements TextOperation {
    public final int kind;

    public TextObjectOp(int kind) {
        this.kind = kind;
    }

    @Override
    public void applyTo(GraphicsContext context) {
        TextState text = context.state().textState;
        context.setTextState(text.withMatrices(AffineMatrix.IDENTITY, AffineMatrix.IDENTITY));
    }

    @Override
    public String toString() {
        return "TextObjectOp(BT)";
    }
}
