// Stand-in for a modifier node under the name ProvidedRectNode: it copies the Range provided through
// Reducer.KEY into source and bounds.
package unnamed;

public class ProvidedRectNode extends ModifierChainNode {
    public Range source;
    public Bounds bounds;
}
