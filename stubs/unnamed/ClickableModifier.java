// Stand-in for Compose foundation's ClickableElement (Modifier.clickable): its node calls onClick on
// a tap while enabled (see ClickGestureNode). The indication, click label and role are kept for
// equality; this build draws no indication and reads no semantics from them.
package unnamed;

public class ClickableModifier extends DisappearingItemsBase {
    public final InteractionSource interactionSource;
    public final DraggableState indication;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final SemanticsProps role;
    public final Computable onClick;

    public ClickableModifier(InteractionSource interactionSource, DraggableState indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, SemanticsProps role, Computable onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.useLocalIndication = useLocalIndication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public NodeBase create() {
        return new ClickGestureNode(enabled, onClick, null, interactionSource);
    }

    @Override
    public void update(Element2 node) {
        ClickGestureNode n = (ClickGestureNode) node;
        n.enabled = enabled;
        n.onClick = onClick;
        n.interactionSource = interactionSource;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClickableModifier) || other.getClass() != getClass()) {
            return false;
        }
        ClickableModifier o = (ClickableModifier) other;
        return o.interactionSource == interactionSource && o.indication == indication && o.useLocalIndication == useLocalIndication
                && o.enabled == enabled && Equality.areEqual(o.onClickLabel, onClickLabel) && o.role == role && o.onClick == onClick;
    }

    @Override
    public int hashCode() {
        return ((System.identityHashCode(interactionSource) * 31 + System.identityHashCode(indication)) * 31 + Boolean.hashCode(enabled)) * 31
                + System.identityHashCode(onClick);
    }
}
