// Stand-in for Compose UI's ComposeUiNode setters under the holder name UiDefaults: the same
// setters as ComposeUiNodeCompanion (measure policy, composition locals, modifier).
package unnamed;

public final class UiDefaults {
    public static final LayoutNodeSetter SET_MEASURE_BLOCK = ComposeUiNodeCompanion.SetMeasurePolicy;
    public static final LayoutNodeSetter SET_LOCAL_MAP = ComposeUiNodeCompanion.SetResolvedCompositionLocals;
    public static final LayoutNodeSetter SET_MODIFIER = ComposeUiNodeCompanion.SetModifier;

    /** Alignment.TopStart (AnimatedContent's default contentAlignment). */
    public static final Decoder TOP_START = LayoutDefaultsBase.TOP_START;

    private UiDefaults() {
    }
}
