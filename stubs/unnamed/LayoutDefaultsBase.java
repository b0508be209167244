// Stand-in for what the code reads from LayoutDefaults besides the tab tokens LayoutDefaults.java
// declares (LayoutDefaults extends this): Compose UI's layout-node setters, the alignments of
// Compose UI's Alignment, and the BoxScope instance (align).
package unnamed;

public abstract class LayoutDefaultsBase {
    /** ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier. */
    public static final IndexedOperation SET_MEASURE_POLICY = new IndexedOperation(0);
    public static final IndexedOperation SET_LOCALS = new IndexedOperation(1);
    public static final IndexedOperation SET_COMPOSITE_KEY = new IndexedOperation(2);
    public static final IndexedOperation SET_MODIFIER = new IndexedOperation(3);

    /** The same four setters as NodeSetters, under the names ToolbarActionContent reads. */
    public static final NodeSetter setMeasurePolicy = (node, value) -> SET_MEASURE_POLICY.invoke(node, value);
    public static final NodeSetter setLocals = (node, value) -> SET_LOCALS.invoke(node, value);
    public static final NodeSetter setCompositeKeyHash = (node, value) -> SET_COMPOSITE_KEY.invoke(node, value);
    public static final NodeSetter setModifier = (node, value) -> SET_MODIFIER.invoke(node, value);
    /** The same setters under the names setLocalMap and setKeyHash. */
    public static final NodeSetter setLocalMap = setLocals;
    public static final NodeSetter setKeyHash = setCompositeKeyHash;

    /** Alignment.TopStart, TopCenter, Center, BottomCenter. */
    public static final BiasAlign TOP_START = new BiasAlign(-1.0F, -1.0F);
    public static final BiasAlign TOP_CENTER = new BiasAlign(0.0F, -1.0F);
    public static final BiasAlign CENTER = new BiasAlign(0.0F, 0.0F);
    public static final BiasAlign BOTTOM_CENTER = new BiasAlign(0.0F, 1.0F);
    /** Alignment.Start (horizontal). */
    public static final BiasAlign START = new BiasAlign(-1.0F, 0.0F);
    /** Alignment.CenterVertically. */
    public static final BiasAlign CENTER_VERTICALLY = new BiasAlign(0.0F, 0.0F);
    /** Alignment.Top, a Row's default vertical alignment. */
    public static final BiasAlign ROW_ALIGNMENT = new BiasAlign(0.0F, -1.0F);

    /** Alignment.CenterHorizontally (a Column's children), CenterVertically (a Row's, inner and outer) and Center (a Box's). */
    public static final HorizontalAlign columnAlignment = new BiasAlign(0.0F, 0.0F);
    public static final VerticalAlign rowAlignment = new BiasAlign(0.0F, 0.0F);
    public static final VerticalAlign innerRowAlignment = new BiasAlign(0.0F, 0.0F);
    public static final BoxAlign boxAlignment = new BiasAlign(0.0F, 0.0F);
    /** Alignment.Center, Alignment.CenterVertically and Alignment.Start under these names. */
    public static final BoxAlignment center = (size, space, layoutDirection) -> CENTER.align(size, space, layoutDirection);
    public static final VerticalAlignment centerVertically = (size, space) -> CENTER_VERTICALLY.align(size, space);
    public static final HorizontalAlign start = (size, space, layoutDirection) -> START.align(size, space, layoutDirection);

    /** BoxScopeInstance. */
    public static final LayoutDefaults BOX_SCOPE = new LayoutDefaults() {
    };

    /** BoxScope.align: this child goes where alignment says within the Box. */
    public UiModifier align(UiModifier modifier, BoxAlign alignment) {
        return modifier.then(new BoxChildData(alignment));
    }
}
