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
    public static ky1 padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return (ky1) Effects.paddingDefault(modifier, start, top, end, bottom, mask);
    }
}
