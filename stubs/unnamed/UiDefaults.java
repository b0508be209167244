// Stand-in for Compose UI's ComposeUiNode setters under the holder name UiDefaults: the same
// setters as l5 (measure policy, composition locals, modifier).
package unnamed;

public final class UiDefaults {
    public static final LayoutNodeSetter SET_MEASURE_BLOCK = l5.F;
    public static final LayoutNodeSetter SET_LOCAL_MAP = l5.E;
    public static final LayoutNodeSetter SET_MODIFIER = l5.D;

    /** Alignment.TopStart (AnimatedContent's default contentAlignment). */
    public static final Decoder TOP_START = LayoutDefaultsBase.TOP_START;

    private UiDefaults() {
    }
}
