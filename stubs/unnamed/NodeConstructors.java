// Stand-in for ComposeUiNode.Constructor under the name NodeConstructors: layoutNode makes a new
// LayoutNode.
package unnamed;

public final class NodeConstructors {
    private NodeConstructors() {
    }

    public static final NodeFactory layoutNode = LayoutNode::new;

    /** The same factory under the name LAYOUT_NODE. */
    public static final NodeFactory LAYOUT_NODE = layoutNode;
}
