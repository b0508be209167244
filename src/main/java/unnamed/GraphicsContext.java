package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

/**
 * The graphics state of a running content stream, the stack q/Q save it on, and the text
 * operations applied so far (operations, in order).
 */
public class GraphicsContext {
    private GraphicsState current;
    private final ArrayDeque<GraphicsState> saved = new ArrayDeque<>();
    public final ArrayList operations = new ArrayList<>();

    public GraphicsContext(GraphicsState initial) {
        this.current = initial;
    }

    public final GraphicsState state() {
        return current;
    }

    public final void setState(GraphicsState state) {
        this.current = state;
    }

    /** q: pushes a copy of the current state. */
    public final void save() {
        saved.addLast(current);
    }

    /** Q: pops the saved state; an unbalanced Q leaves the state as it is. */
    public final void restore() {
        GraphicsState previous = saved.pollLast();
        if (previous != null) {
            current = previous;
        }
    }

    public final int depth() {
        return saved.size();
    }

    /** Applies a text operation to the state and records it. */
    public final void addOperation(TextOperation operation) {
        operation.applyTo(this);
        operations.add(operation);
    }

    /** Replaces the text state. */
    public final void setTextState(TextState textState) {
        current = current.withTextState(textState);
    }
}
