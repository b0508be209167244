// Stand-in for kotlinx.coroutines' DispatchedCoroutine under the name DispatchedJob: the job of a
// withContext block dispatched to another dispatcher. decision (DECISION_OFFSET) is 0 undecided,
// 1 when the caller has suspended (the caller CASes 0 to 1), 2 when the block finished first; on
// completion the job moves 0 to 2, or resumes the suspended caller through its dispatcher.
package unnamed;

public class DispatchedJob extends kotlinx.coroutines.internal.ScopeCoroutine<Object> {
    public static final long DECISION_OFFSET;

    static {
        try {
            DECISION_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(DispatchedJob.class.getDeclaredField("decision"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private volatile int decision;

    public DispatchedJob(kotlin.coroutines.Continuation uCont, kotlin.coroutines.CoroutineContext context) {
        super(context, uCont);
    }

    private boolean tryResume() {
        while (true) {
            int d = decision;
            if (d == 0) {
                if (UnsafeAccess.UNSAFE.compareAndSwapInt(this, DECISION_OFFSET, 0, 2)) {
                    return true;
                }
            } else if (d == 1) {
                return false;
            } else {
                throw new IllegalStateException("Already resumed");
            }
        }
    }

    @Override
    protected void afterCompletion(Object state) {
        afterResume(state);
    }

    @Override
    protected void afterResume(Object state) {
        if (tryResume()) {
            return;
        }
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(
                kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(uCont), kotlinx.coroutines.CompletionStateKt.recoverResult(state, uCont));
    }

    /** The job's completion state; a failure is given as the code's CompletedExceptionally. */
    public Object getState() {
        Object state = getState$kotlinx_coroutines_core();
        if (state instanceof kotlinx.coroutines.CompletedExceptionally && !(state instanceof CompletedExceptionally)) {
            return new CompletedExceptionally(((kotlinx.coroutines.CompletedExceptionally) state).cause, false);
        }
        return state;
    }

    /** Completes the job with the failure (the code's ResultFailure as kotlin's Result failure). */
    public void resumeWith(ResultFailure failure) {
        resumeWith(kotlin.ResultKt.createFailure(failure.cause));
    }
}
