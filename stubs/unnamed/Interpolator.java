// Stand-in for Compose UI's DelegatableNode helpers (requireCoordinator, requireLayoutNode) under
// the name Interpolator.
package unnamed;

public final class Interpolator {
    private Interpolator() {
    }

    /** The coordinator the node measures and draws in (kind is the node kind asked for). */
    public static NodeCoordinator requireNode(NodeBase node, int kind) {
        NodeCoordinator coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Node is not attached to a coordinator");
        }
        return coordinator;
    }

    /** The layout node whose chain holds the node. */
    public static LayoutNode requireLayoutNode(NodeBase node) {
        LayoutNode layoutNode = node.layoutNode;
        if (layoutNode == null) {
            throw new IllegalStateException("Node is not attached to a layout node");
        }
        return layoutNode;
    }

    /** The measure scope of measure (it carries its density). */
    public static Measure scopeOf(Measure measure) {
        return measure;
    }
}
