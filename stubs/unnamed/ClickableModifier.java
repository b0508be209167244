// Stand-in for Compose foundation's ClickableElement (Modifier.clickable): its node calls onClick on
// a tap while enabled (see ClickGestureNode). The indication, click label and role are kept for
// equality; this build draws no indication and reads no semantics from them.
package unnamed;

public class ClickableModifier extends ValueElement {
    public final InteractionSource interactionSource;
    public final DraggableState indication;
    public final boolean useLocalIndication;
    public final boolean enabled;
    public final String onClickLabel;
    public final SemanticsProps role;
    public final Computable onClick;

    public ClickableModifier(InteractionSource interactionSource, DraggableState indication, boolean useLocalIndication, boolean enabled,
            String onClickLabel, SemanticsProps role, Computable onClick) {
        super(interactionSource, indication, useLocalIndication, enabled, onClickLabel, role, onClick);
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
    public void update(ModifierChainNode node) {
        ClickGestureNode n = (ClickGestureNode) node;
        n.enabled = enabled;
        n.onClick = onClick;
        n.interactionSource = interactionSource;
    }
}
