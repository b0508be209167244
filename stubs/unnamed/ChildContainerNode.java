// Stand-in for Compose UI's DelegatingNode under the name ChildContainerNode: a node whose work is
// done by a chain of delegate nodes (delegate, also seen as firstChild, is the first of them).
package unnamed;

public abstract class ChildContainerNode extends Element2 {
    public Element2 delegate;
    public Element2 firstChild;

    /** Adds node to the front of the delegate chain. */
    public void addDelegate(Element2 node) {
        node.child = delegate;
        delegate = node;
        firstChild = node;
    }
}
