// Stand-in for Compose foundation's FocusableElement (Modifier.focusable(enabled, interactionSource))
// under the name BlurModifier: its node keeps the interaction source; this build has no focus
// system, so the node takes no focus.
package unnamed;

public final class BlurModifier extends IdentityElement {
    public final InteractionSource interactionSource;

    public BlurModifier(InteractionSource interactionSource) {
        super(interactionSource);
        this.interactionSource = interactionSource;
    }

    static final class Node extends ModifierChainNode {
        InteractionSource interactionSource;

        Node(InteractionSource interactionSource) {
            this.interactionSource = interactionSource;
        }
    }

    @Override
    public NodeBase create() {
        return new Node(interactionSource);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).interactionSource = interactionSource;
    }
}
