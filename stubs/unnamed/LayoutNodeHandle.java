// Stand-in for Compose UI's LayoutNode: a view of one LayoutNode (see
// NodeTreeUtils.getLayoutNode); its companion's Constructor is ComposeUiNode.Constructor, which makes a LayoutNode.
package unnamed;

public final class LayoutNodeHandle {
    public static final Computable Constructor = LayoutNode.Constructor;

    private LayoutNodeHandle() {
    }

    // Where LayoutNodeHandle is a layout node (CodecUtils' traversals): the LayoutNode, its modifier chain nodes as
    // it stands now, and getParent() its parent.
    public LayoutNode layoutNode;
    public ElementChain nodes;

    public LayoutNodeHandle(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.nodes = new ElementChain(layoutNode.nodes);
    }

    /** The parent layout node, or null at the root. */
    public LayoutNodeHandle getParent() {
        LayoutNode parent = layoutNode != null ? layoutNode.parent : null;
        return parent != null ? new LayoutNodeHandle(parent) : null;
    }

    /** Where LayoutNodeHandle is a layout node's owner: rethrow takes an error raised while the node was being updated, and rethrows it. */
    public void rethrow(Throwable error) {
        throw error instanceof RuntimeException ? (RuntimeException) error : new IllegalStateException(error);
    }
}
