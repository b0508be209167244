// Stand-in for kotlinx's context building (CoroutineScope.newCoroutineContext): a launched
// coroutine's context is the scope's context plus the given one, with a default dispatcher when
// none is named.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextUtils {
    private ContextUtils() {
    }

    public static CoroutineContextRef newContext(kotlinx.coroutines.CoroutineScope scope, CoroutineContext context) {
        return CoroutineContextRef.of(kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, unwrap(context)));
    }

    /** The context inside a withContext block: old plus added, the added elements winning. */
    public static CoroutineContextRef foldContexts(CoroutineContext old, CoroutineContext added, boolean isNewCoroutine) {
        return CoroutineContextRef.of(kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(unwrap(old), unwrap(added)));
    }

    static CoroutineContext unwrap(CoroutineContext context) {
        return context instanceof ContextRef ? ((ContextRef) context).context : context;
    }
}
