package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name UiHelpers; see ComposeEffects. */
public final class UiHelpers extends ComposeHelpers {
    private UiHelpers() {
    }

    /** kotlin's Double.roundToInt(): halves up, clamped to the int range; NaN throws. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /** Compose UI's materializeModifier (see ModifierMaterializer), keeping the Flow type. */
    public static Flow materializeModifier(Composer composer, Flow modifier) {
        return (Flow) ModifierMaterializer.materialize(composer, modifier);
    }


    /** Foundation-layout's Modifier.padding(all dp) (see Effects). */
    public static UiModifier padding(UiModifier modifier, float all) {
        return Effects.padding(modifier, all);
    }

    /** Compose UI's Modifier.clip(shape) (see Effects). */
    public static UiModifier clip(UiModifier modifier, ShapeRef shape) {
        return Effects.clip(modifier, shape);
    }

    /** Foundation's Modifier.background(color, shape) (see Effects). */
    public static UiModifier background(UiModifier modifier, long color, ShapeRef shape) {
        return Effects.background(modifier, color, shape);
    }

    /** The cache of material-icons' Icons.Filled.Menu (ToolbarActionContent builds it once and keeps it here). */
    public static VectorIcon menuIcon;

    /** material-icons' Icons.Filled.FormatQuote (see QuoteIcons). */
    public static VectorIcon quoteIcon() {
        return QuoteIcons.quoteIcon();
    }

    /**
     * Compose UI's Dialog(onDismissRequest, properties, content): like Dialogs.show, the content is
     * laid out where it is called (no separate window); onDismissRequest and properties are kept
     * for a host that gives it one.
     */
    public static void showDialog(Computable onDismissRequest, Object properties, Object content, Composer composer, int changed) {
        Functions.invoke2(content, composer, 0);
    }

    /**
     * Compose foundation's Modifier.scrollable as the pager uses it: its drags come through
     * Draggables and settle through the fling behaviour given here (kept on the state), so what
     * this adds to the modifier is the clip of the content to the scrolling container's bounds.
     */
    public static UiModifier scrollable(UiModifier modifier, PageState state, ScrollOrientation orientation, OverscrollHandler overscroll, boolean enabled,
            PageFlingBehavior flingBehavior, InteractionSource interactionSource, BringIntoViewSpec bringIntoView) {
        state.flingBehavior = flingBehavior;
        return Effects.clipToBounds(modifier);
    }
}
