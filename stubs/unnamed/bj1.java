// Stand-in for Compose UI's LayoutNode under the short name bj1: a view of one LayoutNode (see
// NodeTreeUtils.getLayoutNode); its companion's X is ComposeUiNode.Constructor, which makes a LayoutNode.
package unnamed;

public final class bj1 {
    public static final Computable X = LayoutNode.Constructor;

    private bj1() {
    }

    // Where bj1 is a layout node (CodecUtils' traversals): the LayoutNode, its modifier chain K as
    // it stands now, and u() its parent.
    public LayoutNode layoutNode;
    public ElementChain K;

    public bj1(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.K = new ElementChain(layoutNode.nodes);
    }

    /** The parent layout node, or null at the root. */
    public bj1 u() {
        LayoutNode parent = layoutNode != null ? layoutNode.parent : null;
        return parent != null ? new bj1(parent) : null;
    }

    /** Where bj1 is a layout node's owner: Z takes an error raised while the node was being updated, and rethrows it. */
    public void Z(Throwable error) {
        throw error instanceof RuntimeException ? (RuntimeException) error : new IllegalStateException(error);
    }
}
