// Stand-in for a modifier node under the name Node2: it copies the Range provided through
// Reducer.KEY into source and bounds.
package unnamed;

public class Node2 extends ModifierChainNode {
    public Range source;
    public Bounds bounds;
}
