// Stand-in for kotlinx.coroutines.CancellableContinuationImpl in the code's own job tree: a waiting
// continuation (state: its delegate) that its job's cancellation ends. setException cancels it by
// resuming the delegate with the exception; a reusable one (isCompleted: its delegate is a
// DispatchedContinuation that may be reused) gets the cancellation postponed into that delegate's
// slot by ExceptionCompleter instead. signalWaiters runs the handlers registered with addWaiter.
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ValueFuture {
    public final Object state;
    public final boolean reusable;
    private final List<Runnable> waiters = new CopyOnWriteArrayList<>();
    private Throwable exception;

    public ValueFuture(Object delegate, boolean reusable) {
        this.state = delegate;
        this.reusable = reusable;
    }

    /** Why the parent job's cancellation ends this continuation. */
    public Throwable getException(JobState parent) {
        return parent.getCancellationException();
    }

    /** Whether the delegate is a reusable DispatchedContinuation. */
    public boolean isCompleted() {
        return reusable && state instanceof DispatchedContinuation;
    }

    /** Cancels with exception (once): the delegate resumes with it. */
    public boolean setException(Throwable exception) {
        synchronized (this) {
            if (this.exception != null) {
                return false;
            }
            this.exception = exception;
        }
        if (state instanceof kotlin.coroutines.Continuation && !isCompleted()) {
            ((kotlin.coroutines.Continuation<?>) state).resumeWith(ResultBoxes.failure(exception));
        }
        return true;
    }

    public synchronized Throwable getException() {
        return exception;
    }

    public void addWaiter(Runnable waiter) {
        waiters.add(waiter);
    }

    public void signalWaiters() {
        for (Runnable waiter : waiters) {
            waiter.run();
        }
        waiters.clear();
    }
}
