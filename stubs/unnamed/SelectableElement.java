// Stand-in for Compose foundation's SelectableElement (Modifier.selectable): its node calls onClick
// on a tap while enabled (a ClickGestureNode, as Modifier.clickable). The selected state,
// indication and role are kept for equality; this build reads no semantics from them.
package unnamed;

import java.util.Objects;

public final class SelectableElement extends DisappearingItemsBase {
    public final boolean selected;
    public final InteractionTracker interactionSource;
    public final IndicationProvider indication;
    public final boolean enabled;
    public final SemanticRole role;
    public final Computable onClick;

    public SelectableElement(boolean selected, InteractionTracker interactionSource, IndicationProvider indication, boolean enabled,
            SemanticRole role, Computable onClick) {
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
    public void update(Element2 node) {
        ClickGestureNode n = (ClickGestureNode) node;
        n.enabled = enabled;
        n.onClick = onClick;
        n.interactionSource = interactionSource;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectableElement)) {
            return false;
        }
        SelectableElement o = (SelectableElement) other;
        return o.selected == selected && o.interactionSource == interactionSource && o.indication == indication && o.enabled == enabled
                && Objects.equals(o.role, role) && o.onClick == onClick;
    }

    @Override
    public int hashCode() {
        return (((Boolean.hashCode(selected) * 31 + System.identityHashCode(interactionSource)) * 31 + System.identityHashCode(indication)) * 31
                + Boolean.hashCode(enabled)) * 31 + System.identityHashCode(onClick);
    }
}
