/*
 * Holds the text parameters and the two text matrices as one immutable value. Each with-method
 * returns a new TextState in which one field group differs and the rest are copied from this one.
 * Operators such as TextOperandsOp, TextMoveOp and TextParamOp therefore replace the context's
 * state through setTextState instead of changing it in place. A TextState held elsewhere keeps its
 * values.
 */
package unnamed;

/**
 * The text parameters of the graphics state (Tc, Tw, Tz, TL, Tf, Tr, Ts) and the text and line
 * matrices of the current text object. Immutable: the text operators replace it with a changed
 * copy.
 */
public final class TextState {
    /**
     * The no-argument constructor leaves this null, and toString allows for that.
     */
    public final FontEncoding font;
    public final double fontSize;
    public final double charSpacing;
    public final double wordSpacing;
    /** Tz, in percent (100 is unscaled). */
    public final double horizontalScale;
    public final double leading;
    public final double rise;
    public final int renderMode;
    /**
     * The text matrix moves as strings are shown. The line matrix marks where the current line
     * began. TextMoveOp derives a new line start from the line matrix and sets both matrices to
     * it.
     */
    public final AffineMatrix textMatrix;
    public final AffineMatrix lineMatrix;

    /**
     * These are the starting values before any text operator runs: spacing, leading and rise are
     * zero and both matrices are the identity. A first Td therefore moves from the origin.
     */
    public TextState() {
        this(null, 0.0, 0.0, 0.0, 100.0, 0.0, 0.0, 0, AffineMatrix.IDENTITY, AffineMatrix.IDENTITY);
    }

    public TextState(FontEncoding font, double fontSize, double charSpacing, double wordSpacing, double horizontalScale, double leading,
            double rise, int renderMode, AffineMatrix textMatrix, AffineMatrix lineMatrix) {
        this.font = font;
        this.fontSize = fontSize;
        this.charSpacing = charSpacing;
        this.wordSpacing = wordSpacing;
        this.horizontalScale = horizontalScale;
        this.leading = leading;
        this.rise = rise;
        this.renderMode = renderMode;
        this.textMatrix = textMatrix;
        this.lineMatrix = lineMatrix;
    }

    /**
     * Font and size change together because Tf sets both in one operator.
     */
    public TextState withFont(FontEncoding font, double fontSize) {
        return new TextState(font, fontSize, charSpacing, wordSpacing, horizontalScale, leading, rise, renderMode, textMatrix, lineMatrix);
    }

    public TextState withCharSpacing(double value) {
        return new TextState(font, fontSize, value, wordSpacing, horizontalScale, leading, rise, renderMode, textMatrix, lineMatrix);
    }

    public TextState withWordSpacing(double value) {
        return new TextState(font, fontSize, charSpacing, value, horizontalScale, leading, rise, renderMode, textMatrix, lineMatrix);
    }

    public TextState withHorizontalScale(double value) {
        return new TextState(font, fontSize, charSpacing, wordSpacing, value, leading, rise, renderMode, textMatrix, lineMatrix);
    }

    public TextState withLeading(double value) {
        return new TextState(font, fontSize, charSpacing, wordSpacing, horizontalScale, value, rise, renderMode, textMatrix, lineMatrix);
    }

    public TextState withRise(double value) {
        return new TextState(font, fontSize, charSpacing, wordSpacing, horizontalScale, leading, value, renderMode, textMatrix, lineMatrix);
    }

    public TextState withRenderMode(int value) {
        return new TextState(font, fontSize, charSpacing, wordSpacing, horizontalScale, leading, rise, value, textMatrix, lineMatrix);
    }

    /**
     * Takes both matrices because the callers set them in different pairs. BT, Tm and the line
     * moves pass the same matrix twice, while a Type 3 advance passes a moved text matrix with the
     * unchanged line matrix.
     */
    public TextState withMatrices(AffineMatrix textMatrix, AffineMatrix lineMatrix) {
        return new TextState(font, fontSize, charSpacing, wordSpacing, horizontalScale, leading, rise, renderMode, textMatrix, lineMatrix);
    }

    @Override
    public String toString() {
        // Prints only the font's name rather than the whole font object, and prints null when no
        // font is set.
        return "TextState(font=" + (font != null ? font.name : null) + ", fontSize=" + fontSize + ", charSpacing=" + charSpacing + ", wordSpacing="
                + wordSpacing + ", horizontalScale=" + horizontalScale + ", leading=" + leading + ", rise=" + rise + ", renderMode=" + renderMode
                + ", textMatrix=" + textMatrix + ", lineMatrix=" + lineMatrix + ')';
    }
}
