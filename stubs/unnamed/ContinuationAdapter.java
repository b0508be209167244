package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A kotlinx continuation handed to the code's suspend lambdas as their own KotlinContinuation type. */
public final class ContinuationAdapter implements KotlinContinuation {
    final kotlin.coroutines.Continuation<Object> delegate;

    @SuppressWarnings("unchecked")
    public ContinuationAdapter(kotlin.coroutines.Continuation<?> delegate) {
        this.delegate = (kotlin.coroutines.Continuation<Object>) delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
