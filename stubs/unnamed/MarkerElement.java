// Stand-in for a marker modifier element (ReaderUtils.withMarker): a node that only marks its layout
// node; every marker is equal to every other.
package unnamed;

public final class MarkerElement extends DisappearingItemsBase {
    @Override
    public NodeBase create() {
        return new Node();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerElement;
    }

    @Override
    public int hashCode() {
        return MarkerElement.class.hashCode();
    }

    public static final class Node extends ModifierChainNode {
    }
}
