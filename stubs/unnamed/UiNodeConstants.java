// Stand-in for the values a layout emitted by hand reads under the name UiNodeConstants:
// Alignment.TopStart and ComposeUiNode's setters (see LayoutDefaultsBase).
package unnamed;

public final class UiNodeConstants {
    public static final BiasAlign TOP_START = LayoutDefaultsBase.TOP_START;
    public static final IndexedOperation SET_MEASURE_POLICY = LayoutDefaultsBase.SET_MEASURE_POLICY;
    public static final IndexedOperation SET_LOCAL_MAP = LayoutDefaultsBase.SET_LOCALS;
    public static final IndexedOperation SET_MODIFIER = LayoutDefaultsBase.SET_MODIFIER;

    private UiNodeConstants() {
    }
}
