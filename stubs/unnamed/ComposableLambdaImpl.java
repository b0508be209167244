// Stand-in for the Compose runtime's ComposableLambdaImpl (see CellRenderer).
package unnamed;

public class ComposableLambdaImpl extends CellRenderer {
    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
