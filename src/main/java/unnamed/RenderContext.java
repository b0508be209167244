package unnamed;

/** The graphics context the page builder runs page and annotation content in. */
public class RenderContext extends GraphicsContext {
    public RenderContext(GraphicsState initial) {
        super(initial);
    }

    /** The current graphics state (state()). */
    public final GraphicsState currentState() {
        return state();
    }
}
