package unnamed;

/** A text operator's effect on the graphics context (its text state and matrices). */
public interface TextOperation {
    void applyTo(GraphicsContext context);
}
