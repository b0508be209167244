package unnamed;

/** Stand-in for the Compose runtime's effects (LaunchedEffect, DisposableEffect, SideEffect, rememberCoroutineScope) under the name ComposeHelpers; see ComposeEffects. */
public class ComposeHelpers {
    protected ComposeHelpers() {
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

    /** Compose runtime: Updater.set of a node's composite key hash. */
    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer same) {
        NodeUpdater.set(setter, composer, hash);
    }

    /** The message of a reversed range: first + start + second + end ("startIndex: 5 > endIndex: 2"). */
    public static String rangeMessage(int start, int end, String first, String second) {
        return first + start + second + end;
    }

    /** The message of a range out of bounds, before the size: "startIndex: 1, endIndex: 9, size: ". */
    public static String sizeMessage(String first, int start, String second, int end, String third) {
        return first + start + second + end + third;
    }

    /** Intrinsics.areEqual: equal, or both null. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * rememberLauncherForActivityResult(contract, onResult): a launcher registered once with the
     * activity of LocalContext and remembered at its place; later compositions give it the newest
     * onResult.
     */
    public static Launcher rememberLauncher(ResultContract contract, vz0 onResult, Composer composer) {
        Object remembered = composer.L();
        if (remembered instanceof Launcher) {
            ((Launcher) remembered).callback = onResult;
            return (Launcher) remembered;
        }
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        while (!(context instanceof ComponentActivity) && context instanceof android.content.ContextWrapper) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof ComponentActivity)) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        Launcher launcher = ((ComponentActivity) context).registerForActivityResult(contract, onResult);
        composer.i0(launcher);
        return launcher;
    }

    /** Modifier.background(color, shape) (see Effects.background). */
    public static UiModifier background(UiModifier modifier, long color, ShapeRef shape) {
        return Effects.background(modifier, color, shape);
    }

    /** remember { MutableInteractionSource() }: a new tracker kept in the composer's slot. */
    public static InteractionTracker rememberInteraction(Composer composer) {
        InteractionTracker tracker = new InteractionTracker();
        composer.updateRememberedValue(tracker);
        return tracker;
    }
}
