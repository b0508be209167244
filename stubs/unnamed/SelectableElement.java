// Stand-in for Compose foundation's SelectableElement (Modifier.selectable): its node calls onClick
// on a tap while enabled (a ClickGestureNode, as Modifier.clickable). The selected state,
// indication and role are kept for equality; this build reads no semantics from them.
package unnamed;

public final class SelectableElement extends ValueElement {
    public final boolean selected;
    public final InteractionTracker interactionSource;
    public final IndicationProvider indication;
    public final boolean enabled;
    public final SemanticRole role;
    public final Computable onClick;

    public SelectableElement(boolean selected, InteractionTracker interactionSource, IndicationProvider indication, boolean enabled,
            SemanticRole role, Computable onClick) {
        super(selected, interactionSource, indication, enabled, role, onClick);
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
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
