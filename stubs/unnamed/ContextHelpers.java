// Stand-in under one name for kotlinx.coroutines' thread-context helpers (updateThreadContext,
// restoreThreadContext) and Compose foundation's Canvas composable (canvas).
package unnamed;

public final class ContextHelpers {
    private ContextHelpers() {
    }

    /** Installs the context's thread-context elements on this thread; the old values to restore. */
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** Canvas(modifier, onDraw): a layout of the modifier's size that draws onDraw(drawScope). */
    public static void canvas(int changed, kotlin.jvm.functions.Function1 onDraw, Composer composer, UiModifier modifier) {
        Spacers.spacer(modifier.then(new DrawElement(onDraw)), composer, 0);
    }
}
