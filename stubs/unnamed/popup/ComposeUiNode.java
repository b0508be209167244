// Stand-in for Compose UI's ComposeUiNode.Companion setters, as PopupSupport uses them: the setters
// Updater runs on a layout node just emitted (those of LayoutDefaultsBase).
package unnamed.popup;

import unnamed.LayoutDefaultsBase;

public final class ComposeUiNode {
    private ComposeUiNode() {
    }

    public static final Object SetMeasurePolicy = LayoutDefaultsBase.SET_MEASURE_POLICY;
    public static final Object SetLocalMap = LayoutDefaultsBase.SET_LOCALS;
    public static final Object SetCompositeKeyHash = LayoutDefaultsBase.SET_COMPOSITE_KEY;
    public static final Object SetModifier = LayoutDefaultsBase.SET_MODIFIER;
}
