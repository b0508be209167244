// Stand-in for Compose UI's FocusRequesterModifierNode: while
// attached it is one of its focus requester's nodes (focusRequester).
package unnamed;

public final class FocusRequesterModifierNode extends ModifierChainNode {
    public FocusRequester focusRequester;
    public boolean focused;

    @Override
    public void markActive() {
        focusRequester.focusRequesterNodes.add(this);
    }

    @Override
    public void markInactive() {
        focusRequester.focusRequesterNodes.remove(this);
    }
}
