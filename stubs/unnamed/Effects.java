package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name Effects; see ComposeEffects. */
public final class Effects extends ComposeHelpers {
    private Effects() {
    }
}
