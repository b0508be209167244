// Stand-in for Compose foundation's combinedClickable made with an indication node factory and no
// interaction source (see DraggableModifier).
package unnamed;

public final class DraggableNode extends DraggableModifier {
    public DraggableNode(DraggableState indication, Computable onClick, Computable onLongClick) {
        super(onClick, onLongClick, indication, null);
    }
}
