// Stand-in for Compose UI's ModifierNodeElement under the name DisappearingItemsBase: a modifier
// element that makes its node (create or createNode) and brings an existing node up to date
// (update, initialize or updateNode); subclasses override one name of each. A layout node reuses
// the node of an element of the same class at the same place in the chain, updating it when the
// element is not equal to the previous one.
package unnamed;

public abstract class DisappearingItemsBase implements Modifier {
    public NodeBase create() {
        return createNode();
    }

    public NodeBase createNode() {
        return create();
    }

    public void update(ModifierChainNode node) {
        update((NodeBase) node);
    }

    public void update(NodeBase node) {
        if (node instanceof BaseElement) {
            initialize((BaseElement) node);
        } else {
            updateNode((ModifierChainNode) node);
        }
    }

    public void initialize(BaseElement node) {
        updateNode(node);
    }

    public void updateNode(ModifierChainNode node) {
    }

    @Override
    public abstract boolean equals(Object other);

    @Override
    public abstract int hashCode();
}
