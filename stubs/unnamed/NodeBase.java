// Stand-in for Compose UI's Modifier.Node under the name NodeBase (the fields and lifecycle);
// ModifierChainNode is the same node under its other name and every node is an ModifierChainNode. A node sits in
// its layout node's chain (parent is toward the outside, child toward the inside); node and head
// are the node itself (DelegatableNode.node). Attaching runs markActive (onAttach), detaching
// markInactive (onDetach), and reset runs when the node is reused.
package unnamed;

public abstract class NodeBase {
    public ModifierChainNode node;
    public ModifierChainNode head;
    public ModifierChainNode parent;
    public ModifierChainNode child;
    public boolean isAttached;
    public boolean attached;
    /** The node kinds this node is (see NodeKinds) and the kinds in it and the nodes inside it. */
    public int kindSet;
    public int aggregateChildKindSet;
    public int aggregateMask;
    public int aggregateKindSet;
    /** The layout node whose chain holds this node, and the coordinator it measures and draws in. */
    public LayoutNode layoutNode;
    public NodeCoordinator coordinator;

    protected NodeBase() {
        ModifierChainNode self = (ModifierChainNode) this;
        this.node = self;
        this.head = self;
    }

    /** onAttach. */
    public void markActive() {
    }

    /** onDetach. */
    public void markInactive() {
    }

    /** onReset. */
    public void reset() {
    }

    public final void attach() {
        if (isAttached) {
            throw new IllegalStateException("attach invoked on a node that is already attached");
        }
        isAttached = true;
        attached = true;
        markActive();
    }

    public final void detach() {
        if (!isAttached) {
            throw new IllegalStateException("detach invoked on a node that is not attached");
        }
        markInactive();
        isAttached = false;
        attached = false;
    }

    /** Asks for this node's layout node to be drawn again. */
    public void invalidateDraw() {
        if (layoutNode != null) {
            layoutNode.invalidateDraw();
        }
    }

    /** Asks for this node's layout node to be measured again. */
    public void invalidateMeasurement() {
        if (layoutNode != null) {
            layoutNode.invalidateMeasurements();
        }
    }
}
