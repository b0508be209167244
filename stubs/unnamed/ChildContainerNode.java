// Stand-in for Compose UI's DelegatingNode under the name ChildContainerNode: a node whose work is
// done by a chain of delegate nodes (delegate, also seen as firstChild, is the first of them).
package unnamed;

public abstract class ChildContainerNode extends ModifierChainNode {
    public ModifierChainNode delegate;
    public ModifierChainNode firstChild;

    /** Adds node to the front of the delegate chain. */
    public void addDelegate(ModifierChainNode node) {
        node.child = delegate;
        delegate = node;
        firstChild = node;
    }
}
