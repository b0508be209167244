package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name ModifierOps; see ComposeEffects. */
public final class ModifierOps extends ComposeHelpers {
    private ModifierOps() {
    }
}
