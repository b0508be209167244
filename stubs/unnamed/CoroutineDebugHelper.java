// Stand-in for Kotlin helpers under the name the code calls: kotlin.io's AutoCloseable.closeFinally.
package unnamed;

public class CoroutineDebugHelper {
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
