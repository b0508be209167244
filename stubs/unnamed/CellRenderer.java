package unnamed;

/** Stand-in for the Compose runtime's ComposableLambda under the name CellRenderer(key, lambda, tracked) (see ComposableBlock). */
public class CellRenderer extends Dispatcher {
    public CellRenderer(int key, Object lambda, boolean tracked) {
        super(key, lambda, tracked);
    }
}
