/*
 * Reads the graphics state when compute runs, not when the op is built, and passes its matrix and
 * fill alpha with the entry to the processor's renderer; compute always returns null.
 */
package unnamed;

/** Draws an image XObject into the unit square of the current matrix. */
public final class ImageDrawOp implements Computable {
    public final PdfContentProcessor processor;
    public final XObjectEntry entry;
    public final GraphicsContext context;
    public final int kind;

    public ImageDrawOp(PdfContentProcessor processor, XObjectEntry entry, GraphicsContext context, int kind) {
        this.processor = processor;
        this.entry = entry;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        GraphicsState state = context.state();
        processor.renderer.drawImage(entry, state.matrix, state.fillAlpha);
        return null;
    }
}
