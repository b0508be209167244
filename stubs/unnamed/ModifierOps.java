package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name ModifierOps; see ComposeEffects. */
public final class ModifierOps extends ComposeHelpers {
    private ModifierOps() {
    }

    /** Modifier.background(color, shape) (see Effects), keeping the Flow type. */
    public static Flow background(UiModifier modifier, long color, ShapeRef shape) {
        return (Flow) modifier.then(new BackgroundElement(color, shape));
    }

    /** Modifier.clip(shape) (see Effects), keeping the Flow type. */
    public static Flow clip(UiModifier modifier, ShapeRef shape) {
        return (Flow) modifier.then(new ClipElement(shape));
    }
}
