// Stand-in for kotlin.coroutines.CoroutineContext under the name CoroutineContextRef: it is that
// interface, and adding to it gives one again (ContextRef gives any context under this name).
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextRef extends CoroutineContext {
    @Override
    CoroutineContextRef plus(CoroutineContext other);

    static CoroutineContextRef of(CoroutineContext context) {
        return context instanceof CoroutineContextRef ? (CoroutineContextRef) context : new ContextRef(context);
    }

    /** fold with the operation first (the argument order some callers use). */
    default Object fold(kotlin.jvm.functions.Function2 operation, Object initial) {
        return fold(initial, operation);
    }
}
