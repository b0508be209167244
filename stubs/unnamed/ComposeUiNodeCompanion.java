// Stand-in for Compose UI's ComposeUiNode companion: the setters the
// composition applies to an emitted LayoutNode (measure policy, composition locals, modifier,
// composite key hash), and the node constructor.
package unnamed;

public final class ComposeUiNodeCompanion {
    private ComposeUiNodeCompanion() {
    }

    /** ComposeUiNode.Constructor: a new LayoutNode. */
    public static final Computable Constructor = LayoutNode::new;

    /** SetMeasurePolicy. */
    public static final LayoutNodeSetter SetMeasurePolicy = (node, value) -> {
        ((LayoutNode) node).setMeasurePolicy((IntrinsicMeasurePolicy) value);
        return kotlin.Unit.INSTANCE;
    };

    /** SetResolvedCompositionLocals. */
    public static final LayoutNodeSetter SetResolvedCompositionLocals = (node, value) -> {
        ((LayoutNode) node).compositionLocalMap = (LocalValueMap) value;
        return kotlin.Unit.INSTANCE;
    };

    /** SetModifier. */
    public static final LayoutNodeSetter SetModifier = (node, value) -> {
        ((LayoutNode) node).setModifier((UiModifier) value);
        return kotlin.Unit.INSTANCE;
    };

    /** SetCompositeKeyHash. */
    public static final LayoutNodeSetter SetCompositeKeyHash = (node, value) -> {
        ((LayoutNode) node).compositeKeyHash = ((Number) value).intValue();
        return kotlin.Unit.INSTANCE;
    };

    /** The traverse key that drag and drop target nodes (LinkedNode) share. */
    public static final Object DragAndDropTraversableKey = new Object() {
        @Override
        public String toString() {
            return "DragAndDropTarget";
        }
    };

    /** Alignment.Start (horizontal) and Alignment.TopStart. */
    public static final HorizontalAlign Start = LayoutDefaultsBase.START;
    public static final BoxAlign TopStart = LayoutDefaultsBase.TOP_START;
}
