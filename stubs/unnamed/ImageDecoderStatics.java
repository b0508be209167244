// Stand-in for the static members that callers reach through ImageDecoder (an R8-merged class, whose
// companion lost them) under the name ImageDecoderStatics: ImageDecoder inherits them as interface
// constants through UnspecifiedSizeProvider. They are Compose UI's node setters (ComposeUiNode's
// SetMeasurePolicy, SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier, under the names
// ScreenContentLambda and PageContentLambda use) and the alignments those callers lay out with.
package unnamed;

public interface ImageDecoderStatics {
    /** Alignment.TopStart: a Box's content alignment (ScreenContentLambda kind 1). */
    BoxAlign ALIGN_TOP_LEFT = LayoutDefaultsBase.TOP_START;

    /** Alignment.CenterHorizontally: the photo-snippet editor's column (ScreenContentLambda kind 6). */
    Alignment COLUMN_ALIGNMENT = new BiasAlign(0.0F, 0.0F);

    /** Alignment.CenterHorizontally: a tab's column (PageContentLambda). */
    ColorScheme DefaultColorScheme = new BiasAlign(0.0F, 0.0F);

    Object SET_MEASURE_POLICY = LayoutDefaultsBase.SET_MEASURE_POLICY;
    Object SET_LOCAL_MAP = LayoutDefaultsBase.SET_LOCALS;
    Object SET_KEY_HASH = LayoutDefaultsBase.SET_COMPOSITE_KEY;
    Object SET_MODIFIER = LayoutDefaultsBase.SET_MODIFIER;

    Object PROVIDER_KEY = LayoutDefaultsBase.SET_MEASURE_POLICY;
    Object SLOTS_KEY = LayoutDefaultsBase.SET_LOCALS;
    KeyHolder HASH_KEY = LayoutDefaultsBase.SET_COMPOSITE_KEY;
    Object WRAPPED_KEY = LayoutDefaultsBase.SET_MODIFIER;
}
