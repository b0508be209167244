// Stand-in for the modifier node of ModifierNode (its element, u): s is
// whether the node is attached, t the handle of its rect-changed registration (null when none), f
// the node whose layout node's rect is marked as watched (the node itself).
package unnamed;

public final class RectWatchNode extends ModifierChainNode {
    public final ModifierNode u;
    public boolean s;
    public RectChangedCallbackEntry t;
    public final NodeBase f;

    public RectWatchNode(ModifierNode element) {
        this.u = element;
        this.f = this;
        element.layoutNode = this;
    }

    @Override
    public void markActive() {
        s = true;
    }

    /** Detached, the node's registration goes. */
    @Override
    public void markInactive() {
        s = false;
        if (t != null) {
            t.dispose();
            t = null;
        }
    }
}
