package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name Effects; see ComposeEffects. */
public final class Effects extends ComposeHelpers {
    private Effects() {
    }

    /** Modifier.padding(all dp). */
    public static UiModifier padding(UiModifier modifier, float all) {
        return modifier.then(new PaddingElement(all, all, all, all));
    }

    /** Modifier.padding(start, top, end, bottom) with kotlinc's defaults: each set mask bit (1 start, 2 top, 4 end, 8 bottom) makes that side 0. */
    public static UiModifier paddingDefault(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return modifier.then(new PaddingElement((mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom));
    }

    /** Modifier.background(color, shape). */
    public static UiModifier background(UiModifier modifier, long color, ShapeRef shape) {
        return modifier.then(new BackgroundElement(color, shape));
    }

    /** Modifier.clip(shape). */
    public static UiModifier clip(UiModifier modifier, ShapeRef shape) {
        return modifier.then(new ClipElement(shape));
    }

    /** Modifier.clipToBounds(). */
    public static UiModifier clipToBounds(UiModifier modifier) {
        return modifier.then(new ClipElement(RectShape.INSTANCE));
    }
}
