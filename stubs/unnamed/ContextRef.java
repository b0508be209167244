// A kotlin CoroutineContext under the code's own context names (CoroutineContextAlias, CoroutineContextHandle, CoroutineContextRef): every call goes to the
// wrapped context, so kotlinx sees the same elements.
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextRef implements CoroutineContextAlias, CoroutineContextHandle, CoroutineContextRef {
    public final CoroutineContext context;

    public ContextRef(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public ContextRef plus(CoroutineContext other) {
        // A ContextRef argument is unwrapped first, so the result wraps one flat kotlin context
        // rather than a wrapper inside a wrapper.
        return new ContextRef(context.plus(other instanceof ContextRef ? ((ContextRef) other).context : other));
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContextRef ? context.equals(((ContextRef) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
