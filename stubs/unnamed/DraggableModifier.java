// Stand-in for Compose foundation's CombinedClickableElement (Modifier.combinedClickable) under the
// name DraggableModifier: its node calls onClick on a tap and onLongClick (when given) on a long
// press (see ClickGestureNode).
package unnamed;

public class DraggableModifier extends DisappearingItemsBase {
    public final Computable onClick;
    public final Computable onLongClick;
    public final DraggableState indication;
    public final InteractionSource interactionSource;

    public DraggableModifier(Computable onClick, Computable onLongClick, DraggableState indication, InteractionSource interactionSource) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    @Override
    public NodeBase create() {
        return new ClickGestureNode(true, onClick, onLongClick, interactionSource);
    }

    @Override
    public void update(Element2 node) {
        ClickGestureNode n = (ClickGestureNode) node;
        n.onClick = onClick;
        n.onLongClick = onLongClick;
        n.interactionSource = interactionSource;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DraggableModifier) || other.getClass() != getClass()) {
            return false;
        }
        DraggableModifier o = (DraggableModifier) other;
        return o.onClick == onClick && o.onLongClick == onLongClick && o.indication == indication && o.interactionSource == interactionSource;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(onClick) * 31 + System.identityHashCode(onLongClick)) * 31 + System.identityHashCode(interactionSource);
    }
}
