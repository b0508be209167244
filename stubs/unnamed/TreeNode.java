// Stand-in for Compose UI's LayoutNode under the name TreeNode: a view of one LayoutNode (like
// LayoutNodeHandle) with its node chain, its parent and its measurement; FACTORY makes a LayoutNode
// (ComposeUiNode.Constructor).
package unnamed;

public final class TreeNode {
    public static final NodeFactory FACTORY = LayoutNode::new;

    public final LayoutNode layoutNode;
    public final NodeChain nodes;

    public TreeNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.nodes = layoutNode.nodes;
    }

    /** The parent layout node, or null at the root. */
    public TreeNode parentNode() {
        return layoutNode.parent != null ? new TreeNode(layoutNode.parent) : null;
    }

    public void invalidateMeasurement() {
        layoutNode.invalidateMeasurements();
    }
}
