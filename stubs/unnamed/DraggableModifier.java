// Stand-in for Compose foundation's CombinedClickableElement (Modifier.combinedClickable) under the
// name DraggableModifier: its node calls onClick on a tap and onLongClick (when given) on a long
// press (see ClickGestureNode).
package unnamed;

public class DraggableModifier extends ValueElement {
    public final Computable onClick;
    public final Computable onLongClick;
    public final DraggableState indication;
    public final InteractionSource interactionSource;

    public DraggableModifier(Computable onClick, Computable onLongClick, DraggableState indication, InteractionSource interactionSource) {
        super(onClick, onLongClick, indication, interactionSource);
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
    public void update(ModifierChainNode node) {
        ClickGestureNode n = (ClickGestureNode) node;
        n.onClick = onClick;
        n.onLongClick = onLongClick;
        n.interactionSource = interactionSource;
    }
}
