// Stand-in for Compose UI's NodeCoordinator as a hit test goes through it, under the short name
// HitTestCoordinator: fromParentPosition turns a position in the parent into one in the layout node, hitTest tests a position in the
// node against its bounds, records the node in the result and, when the source lets it, tests the
// children (topmost first). Companion is the companion, SemanticsSource the semantics hit-test source.
package unnamed;

public final class HitTestCoordinator {
    public static final NodeCoordinatorCompanion Companion = new NodeCoordinatorCompanion();
    /**
     * The semantics hit-test source (NodeCoordinator.SemanticsSource; PlatformBridge answers the
     * same way): semantics nodes (kind 8), no events from outside a node, children tested unless
     * the node clears its children's semantics.
     */
    public static final HitTestSource SemanticsSource = new HitTestSource() {
        @Override
        public int getPriority() {
            return 8;
        }

        @Override
        public boolean canUpdate(ModifierChainNode node) {
            return false;
        }

        @Override
        public boolean isLayoutEnabled(LayoutNode node) {
            SemanticsConfiguration config = node.getCollapsedSemantics();
            return !(config != null && config.isClearingSemantics);
        }

        @Override
        public void dispatchScroll(LayoutNode node, long position, HitTestResult result, int pointerType, boolean isInLayer) {
            HitTestCoordinator layer = node.hitTestChain.outerCoordinator;
            layer.hitTest(this, layer.fromParentPosition(position), result, pointerType, isInLayer);
        }
    };

    public final LayoutNode node;

    public HitTestCoordinator(LayoutNode node) {
        this.node = node;
    }

    /** fromParentPosition: the position less the node's place in its parent. */
    public long fromParentPosition(long position) {
        return PackedOffset.pack(PackedOffset.getX(position) - node.x, PackedOffset.getY(position) - node.y);
    }

    /** hitTest: position is in the node's own coordinates. */
    public void hitTest(HitTestSource source, long position, HitTestResult result, int pointerType, boolean isInLayer) {
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        if (x < 0 || y < 0 || x >= node.getWidth() || y >= node.getHeight()) {
            return;
        }
        result.add(node);
        if (source.isLayoutEnabled(node)) {
            for (int i = node.children.size() - 1; i >= 0; i--) {
                int before = result.size();
                source.dispatchScroll(node.children.get(i), position, result, pointerType, isInLayer);
                if (result.size() > before) {
                    break;
                }
            }
        }
    }

    /** Where HitTestCoordinator is a layout node as StateAction kinds 25-26 see it: its owner, its interop info. */
    public LayoutNodeHandle owner;
    public LayoutNodeInteropInfo interopInfo;

    /** Whether the node is attached. */
    public boolean isAttached() {
        return node.isAttached();
    }

    /** Asks the node to be measured again (forceRequest: even while measuring). */
    public void requestRemeasure(boolean forceRequest) {
        node.invalidateMeasurements();
    }
}
