package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name Effects; see ComposeEffects. */
public final class Effects {
    private Effects() {
    }

    /** Compose runtime: LaunchedEffect(key) { block } (see ComposeEffects). */
    public static void launchedEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launchedEffect(key, block, composer);
    }

    public static void launchEffect(Object block, Composer composer, Object key) {
        ComposeEffects.launchedEffect(key, block, composer);
    }

    /** Compose runtime: LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        ComposeEffects.launchedEffect(key1, key2, block, composer);
    }

    /** Compose runtime: DisposableEffect(key) { block } (see ComposeEffects). */
    public static void disposableEffect(Object key, Object block, Composer composer) {
        ComposeEffects.disposableEffect(key, block, composer);
    }

    /** Compose runtime: SideEffect { block }, run after the composition pass. */
    public static void sideEffect(Object block, Composer composer) {
        ComposeEffects.sideEffect(block, composer);
    }

    /** Compose runtime: a new composition coroutine scope, for the caller to remember. */
    public static CompositionCoroutineScope createScope(Composer composer) {
        return ComposeEffects.createScope(composer);
    }

    public static CompositionCoroutineScope rememberScope(Composer composer) {
        return ComposeEffects.createScope(composer);
    }
}
