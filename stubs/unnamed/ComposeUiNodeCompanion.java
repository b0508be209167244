// Stand-in for Compose UI's ComposeUiNode companion: the setters the
// composition applies to an emitted LayoutNode (measure policy F, composition locals E, modifier D,
// composite key hash G), and the node constructor.
package unnamed;

public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {
    }

    /** ComposeUiNode.Constructor: a new LayoutNode. */
    public static final Computable Constructor = LayoutNode::new;

    /** SetMeasurePolicy. */
    public static final LayoutNodeSetter F = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy((IntrinsicMeasurePolicy) value);
        return kotlin.Unit.INSTANCE;
    };

    /** SetResolvedCompositionLocals. */
    public static final LayoutNodeSetter E = (node, value) -> {
        ((LayoutNode) node).compositionLocalMap = (LocalValueMap) value;
        return kotlin.Unit.INSTANCE;
    };

    /** SetModifier. */
    public static final LayoutNodeSetter D = (node, value) -> {
        ((LayoutNode) node).setModifier((UiModifier) value);
        return kotlin.Unit.INSTANCE;
    };

    /** SetCompositeKeyHash. */
    public static final LayoutNodeSetter G = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = ((Number) value).intValue();
        return kotlin.Unit.INSTANCE;
    };

    /** The traverse key that drag and drop target nodes (LinkedNode) share. */
    public static final Object R = new Object() {
        @Override
        public String toString() {
            return "DragAndDropTarget";
        }
    };

    /** Alignment.Start (horizontal) and Alignment.TopStart. */
    public static final HorizontalAlign s = LayoutDefaultsBase.START;
    public static final BoxAlign g = LayoutDefaultsBase.TOP_START;
}
