package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name ScopeFactory; see ComposeEffects. */
public final class ScopeFactory extends ComposeHelpers {
    private ScopeFactory() {
    }
}
