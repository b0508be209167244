// Stand-in for Kotlin helpers under the name the code calls: kotlin.io's AutoCloseable.closeFinally.
package unnamed;

public class CoroutineDebugHelper extends ComposeHelpers {
    /** Closes the resource; a failure while closing is added to cause when there is one. */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        if (resource == null) return;
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /**
     * DisposableEffect(state): registers listener with the scroll state while this point of the
     * composition stays; a new state or leaving the composition unregisters it.
     */
    public static void attachListener(ScrollState state, Continuation listener, Composer composer) {
        disposableEffect(state, (Continuation) scope -> {
            state.addListener(listener);
            return (kotlinx.coroutines.DisposableHandle) () -> state.removeListener(listener);
        }, composer);
    }

    /** Modifier.padding(start, top, end, bottom) with defaults (0) for the sides set in mask (1 start, 2 top, 4 end, 8 bottom). */
    public static ComposeModifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return (ComposeModifier) Effects.paddingDefault(modifier, start, top, end, bottom, mask);
    }

    /** Compose runtime: DisposableEffect(key) { block } (see ComposeEffects). */
    public static void disposableEffect(Object key, Continuation block, Composer composer) {
        ComposeEffects.disposableEffect(key, block, composer);
    }

    /** Compose runtime: SideEffect { block }, run after the composition pass. */
    public static void sideEffect(Computable block, Composer composer) {
        ComposeEffects.sideEffect(block, composer);
    }

    /** Compose runtime: LaunchedEffect(key) { block } (see ComposeEffects). */
    public static void launchedEffect(SuspendBiFunction block, Composer composer, Object key) {
        ComposeEffects.launchedEffect(key, block, composer);
    }

    /** Compose UI's Modifier.clipToBounds(): the content is drawn clipped to the layout's bounds. */
    public static Modifier clip(Modifier modifier) {
        return new CombinedModifier(modifier, new ClipElement(RectShape.INSTANCE));
    }

    /** Compose runtime: LaunchedEffect(key) { block } with the block typed as a two-argument function (scope, continuation). */
    public static void launchedEffect(BinaryFunction block, Composer composer, Object key) {
        ComposeEffects.launchedEffect(key, block, composer);
    }
}
