/*
 * Holds one drawing step for later. compute either strokes a stored path with the graphics state
 * captured alongside it, or draws an inline image. Both go to the processor's renderer, and
 * compute returns null.
 */
package unnamed;

/** Kind 16 strokes a glyph outline (already in user space) in a state; kind 17 draws an inline image. */
public final class DeferredDrawOp implements Computable {
    public final PdfContentProcessor processor;
    public final PathData path;
    public final GraphicsState state;
    public final InlineImage image;
    public final GraphicsContext context;
    public final int kind;

    public DeferredDrawOp(PdfContentProcessor processor, PathData path, GraphicsState state, int kind) {
        this.processor = processor;
        this.path = path;
        this.state = state;
        this.image = null;
        this.context = null;
        this.kind = kind;
    }

    public DeferredDrawOp(PdfContentProcessor processor, InlineImage image, GraphicsContext context, int kind) {
        this.processor = processor;
        this.path = null;
        this.state = null;
        this.image = image;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        // The image is checked first. Each constructor sets only one of image and path, so at most
        // one branch runs.
        if (image != null) {
            // The state is read when compute runs, not when this object was made, so the image
            // uses the matrix and fill alpha the context holds at that moment.
            GraphicsState current = context.state();
            processor.renderer.drawImage(image, current.matrix, current.fillAlpha);
        } else if (path != null) {
            processor.renderer.strokePath(path, state);
        }
        return null;
    }
}
