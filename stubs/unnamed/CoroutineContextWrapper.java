/*
 * Wraps a kotlin context so it can be passed as a CoroutineContextHandle, and forwards every call
 * to the wrapped context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A kotlin CoroutineContext seen as CoroutineContext. */
public final class CoroutineContextWrapper implements CoroutineContextHandle {
    final CoroutineContext context;

    private CoroutineContextWrapper(CoroutineContext context) {
        this.context = context;
    }

    public static CoroutineContextHandle of(CoroutineContext context) {
        return context instanceof CoroutineContextHandle ? (CoroutineContextHandle) context : new CoroutineContextWrapper(context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
