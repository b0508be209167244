/*
 * Applies either a Tf font change or the text-matrix move that follows a Type 3 string. The
 * constructor that built the object decides which: a non-null advance selects the move, and kind
 * is not consulted. The value field holds the font size for Tf or the horizontal scale for the
 * move.
 */
package unnamed;

/**
 * Kind 1 is Tf: font and size. Kind 0 moves the text matrix after a Type 3 string by the
 * accumulated advance times the horizontal scale.
 */
public final class TextParamOp implements TextOperation {
    public final FontEncoding font;
    public final DoubleRef advance;
    public final double value;
    public final int kind;

    public TextParamOp(FontEncoding font, double fontSize, int kind) {
        this.font = font;
        this.advance = null;
        this.value = fontSize;
        this.kind = kind;
    }

    public TextParamOp(DoubleRef advance, double horizontalScale, int kind) {
        this.font = null;
        this.advance = advance;
        this.value = horizontalScale;
        this.kind = kind;
    }

    @Override
    public void applyTo(GraphicsContext context) {
        TextState text = context.state().textState;
        if (advance != null) {
            // The advance is read when this runs, not when the object is built, so the DoubleRef
            // can keep accumulating until then. The line matrix is left as it was. For example, an
            // advance of 10 and a value of 0.5 shift the text matrix by 5 along its own x axis.
            context.setTextState(text.withMatrices(TextMatrices.translate(text.textMatrix, advance.value * value, 0.0), text.lineMatrix));
        } else {
            context.setTextState(text.withFont(font, value));
        }
    }

    @Override
    public String toString() {
        return advance != null ? "TextParamOp(advance=" + advance.value + ", scale=" + value + ')'
                : "TextParamOp(font=" + (font != null ? font.name : null) + ", size=" + value + ')';
    }
}
