// Stand-in for the Compose runtime's ComposableLambdaImpl under the short name s30 (see CellRenderer).
package unnamed;

public class s30 extends CellRenderer {
    public s30(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
