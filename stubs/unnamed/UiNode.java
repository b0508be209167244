// Stand-in for the members of Compose UI's LayoutNode that the positioned-callback dispatch
// (TaggedHolder kinds 5) reads, under the name UiNode: depth, layout state, pending measure and
// layout, placement, its modifier node chain and its children.
package unnamed;

public class UiNode {
    /** The layout delegate: its state is Idle unless a measure or layout pass is running. */
    public static final class LayoutDelegate {
        public UiNodeState state = UiNodeState.Idle;
        public boolean measurePending;
        public boolean layoutPending;

        public UiNodeState getLayoutState() {
            return state;
        }
    }

    /** The node constructor the composer's createNode runs (the applier builds LayoutNodes). */
    public static final Object factory = ComposeUiNodeCompanion.Constructor;

    /** The node this one was added to, or null for a root. */
    public UiNode parent;

    /** The modifier node chain; head is its outermost node (a NodeBase). */
    public static final class NodeChain {
        public Object head;
        /** The chain's outermost coordinator (it carries the lookahead delegate when there is one). */
        public RootHolder outerCoordinator;
    }

    /** The root of the lookahead scope this node is in, or null outside one. */
    public UiNode lookaheadRoot;

    public int depth;
    public final LayoutDelegate layoutDelegate = new LayoutDelegate();
    public final NodeChain nodes = new NodeChain();
    public boolean isDeactivated;
    public boolean placed;
    /** Set while the node waits in the dispatch queue. */
    public boolean needsDispatch;
    private final GrowableArray children = new GrowableArray(new UiNode[16]);

    public boolean isMeasurePending() {
        return layoutDelegate.measurePending;
    }

    public boolean isLayoutPending() {
        return layoutDelegate.layoutPending;
    }

    public boolean isPlaced() {
        return placed;
    }

    public GrowableArray children() {
        return children;
    }

    /** Adds child below this node, one level deeper. */
    public void addChild(UiNode child) {
        child.depth = depth + 1;
        child.parent = this;
        children.add(child);
    }

    public UiNode parentNode() {
        return parent;
    }

    /** The parent under the name MathUtils calls. */
    public UiNode getParent() {
        return parent;
    }

    /** The children as a list view over the child vector. */
    public VectorListView childList() {
        return new VectorListView(children);
    }

    /** What a parent measures this node through in its regular pass (the node itself here). */
    public Object measurable() {
        return this;
    }

    /** What a parent measures this node through in its lookahead pass (the node itself here). */
    public Object lookaheadMeasurable() {
        return this;
    }
}
