// Stand-in for the restart lambda of CommonUtilsKt.renderImageContent (AsyncImage): composes it
// again with the same arguments.
package unnamed;

public final class ImageRestart implements BinaryFunction {
    final ImageInput imageInput;
    final String contentDescription;
    final ViewModifier modifier;
    final KeyFunction transform;
    final KeyFunction onState;
    final Decoder alignment;
    final ScaleMode contentScale;
    final float alpha;
    final FilterSpec colorFilter;
    final int filterQuality;
    final boolean clipToBounds;
    final int changed;
    final int changed1;

    public ImageRestart(ImageInput imageInput, String contentDescription, ViewModifier modifier, KeyFunction transform, KeyFunction onState,
            Decoder alignment, ScaleMode contentScale, float alpha, FilterSpec colorFilter, int filterQuality, boolean clipToBounds, int changed,
            int changed1) {
        this.imageInput = imageInput;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtilsKt.renderImageContent(imageInput, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter,
                filterQuality, clipToBounds, (UiComposer) composer, Bits.updateChangedFlags(changed | 1), Bits.updateChangedFlags(changed1));
        return kotlin.Unit.INSTANCE;
    }
}
