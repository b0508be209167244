// Stand-in for Compose UI's FocusRequesterModifierNode: while
// attached it is one of its focus requester's nodes (t).
package unnamed;

public final class FocusRequesterModifierNode extends ModifierChainNode {
    public FocusRequester t;
    public boolean focused;

    @Override
    public void markActive() {
        t.focusRequesterNodes.add(this);
    }

    @Override
    public void markInactive() {
        t.focusRequesterNodes.remove(this);
    }
}
