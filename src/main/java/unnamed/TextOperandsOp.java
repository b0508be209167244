/*
 * Applies one numeric text operator to the graphics context's text state. It reads the operands
 * through PdfContentProcessor.numberAt and builds a changed copy of the immutable TextState for
 * the kind. It then stores that copy with setTextState. Kind 1 replaces both matrices; each other
 * kind changes one or two parameters.
 */
package unnamed;

import java.util.List;

/**
 * A text operator with numeric operands: 1 Tm (a b c d e f), 2 the spacing of the " operator
 * (Tw, then Tc), 3 Tc, 4 Tw, 5 Tz, 6 TL, 7 Ts, 8 Tr. Missing operands read as 0.
 */
public final class TextOperandsOp implements TextOperation {
    public final PdfContentProcessor processor;
    public final List operands;
    public final int kind;

    public TextOperandsOp(PdfContentProcessor processor, List operands, int kind) {
        this.processor = processor;
        this.operands = operands;
        this.kind = kind;
    }

    @Override
    public void applyTo(GraphicsContext context) {
        TextState text = context.state().textState;
        // Read once before the switch because every handled kind uses operand 0.
        double first = PdfContentProcessor.numberAt(0, operands);
        switch (kind) {
            case 1: {
                AffineMatrix m = new AffineMatrix(first, PdfContentProcessor.numberAt(1, operands), PdfContentProcessor.numberAt(2, operands),
                        PdfContentProcessor.numberAt(3, operands), PdfContentProcessor.numberAt(4, operands), PdfContentProcessor.numberAt(5, operands));
                // Tm also resets the line matrix, so a later Td, TD or T* moves from this matrix
                // rather than from the previous line's start.
                text = text.withMatrices(m, m);
                break;
            }
            case 2:
                text = text.withWordSpacing(first).withCharSpacing(PdfContentProcessor.numberAt(1, operands));
                break;
            case 3:
                text = text.withCharSpacing(first);
                break;
            case 4:
                text = text.withWordSpacing(first);
                break;
            case 5:
                text = text.withHorizontalScale(first);
                break;
            case 6:
                text = text.withLeading(first);
                break;
            case 7:
                text = text.withRise(first);
                break;
            case 8:
                // The cast truncates toward zero, so an operand of 2.7 gives render mode 2.
                text = text.withRenderMode((int) first);
                break;
            // An unknown kind returns before setTextState, so the context keeps its text state
            // unchanged.
            default:
                return;
        }
        context.setTextState(text);
    }

    @Override
    public String toString() {
        return "TextOperandsOp(kind=" + kind + ", operands=" + operands + ')';
    }
}
