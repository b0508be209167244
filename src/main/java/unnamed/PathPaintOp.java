/*
 * Defers one fill or stroke of a built path to the processor's renderer. The constructor chosen
 * fixes which operation it is, and compute performs it later with the captured state.
 */
package unnamed;

/** Fills (with the even-odd or nonzero rule) or strokes a built path in the state's colours. */
public final class PathPaintOp implements Computable {
    public final GraphicsState state;
    public final PdfContentProcessor processor;
    public final PathData path;
    public final boolean fill;
    public final boolean evenOdd;

    public PathPaintOp(GraphicsState state, PdfContentProcessor processor, PathData path, boolean evenOdd) {
        this.state = state;
        this.processor = processor;
        this.path = path;
        this.fill = true;
        this.evenOdd = evenOdd;
    }

    /**
     * The three-argument form strokes; evenOdd is set false, and compute does not read it when
     * stroking.
     */
    public PathPaintOp(GraphicsState state, PdfContentProcessor processor, PathData path) {
        this.state = state;
        this.processor = processor;
        this.path = path;
        this.fill = false;
        this.evenOdd = false;
    }

    @Override
    public Object compute() {
        if (fill) {
            processor.renderer.fillPath(path, state, evenOdd);
        } else {
            processor.renderer.strokePath(path, state);
        }
        // Returns null; the call's effect is the drawing.
        return null;
    }
}
