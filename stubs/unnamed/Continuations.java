// Joins the code's continuation names to Kotlin's: a kotlin Continuation as the code's Continuation
// (a KotlinContinuation already is one), and the code's Continuation as a kotlin Continuation (resuming
// calls it with the raw result; a failure box of any kind becomes Kotlin's failure).
package unnamed;

public final class Continuations {
    private Continuations() {
    }

    public static Continuation toCode(kotlin.coroutines.Continuation<?> continuation) {
        return continuation instanceof Continuation ? (Continuation) continuation : new ContinuationAdapter(continuation);
    }

    @SuppressWarnings("unchecked")
    public static kotlin.coroutines.Continuation<Object> toKotlin(final Continuation continuation) {
        if (continuation instanceof kotlin.coroutines.Continuation) {
            return (kotlin.coroutines.Continuation<Object>) continuation;
        }
        return new kotlin.coroutines.Continuation<Object>() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                continuation.invoke(result);
            }
        };
    }

    /** The raw result as a kotlin continuation expects it: any failure box becomes Kotlin's. */
    public static Object toKotlinResult(Object result) {
        Throwable failure = NullChecks.exceptionOrNull(result);
        return failure != null && !(result instanceof kotlin.Result.Failure) ? ResultBoxes.failure(failure) : result;
    }
}
