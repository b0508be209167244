// Stand-in for the modifier node of ModifierNode (its element): active is
// whether the node is attached, handle the handle of its rect-changed registration (null when
// none); its layout node's rect is marked as watched through node (the node itself).
package unnamed;

public final class RectWatchNode extends ModifierChainNode {
    public final ModifierNode element;
    public boolean active;
    public RectChangedCallbackEntry handle;

    public RectWatchNode(ModifierNode element) {
        this.element = element;
        element.layoutNode = this;
    }

    @Override
    public void markActive() {
        active = true;
    }

    /** Detached, the node's registration goes. */
    @Override
    public void markInactive() {
        active = false;
        if (handle != null) {
            handle.dispose();
            handle = null;
        }
    }
}
