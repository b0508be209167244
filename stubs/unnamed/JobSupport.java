// Stand-in for kotlinx.coroutines.JobSupport in the code's own job tree (the one AbstractJobNode and
// ExceptionCompleter belong to): the job's state is EMPTY (active or new), a single completion
// handler (an AbstractJobNode), a NodeList of them, or the final outcome. Completing or cancelling
// it runs every handler once with the cause (null on success). Handlers remove themselves with
// AbstractJobNode.completeNode, which CASes this state (STATE_OFFSET).
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;

public class JobSupport implements JobState {
    public static final long STATE_OFFSET = UnsafeAccess.offsetOf(JobSupport.class, "_state");
    public static final EmptyJobState EMPTY_NEW = new EmptyJobState(false);

    private volatile Object _state;

    public JobSupport(boolean active) {
        _state = active ? Drawings.EMPTY_ACTIVE : EMPTY_NEW;
    }

    /** The outcome of a job that completed normally. */
    private static final class Completed {
        final Object value;

        Completed(Object value) {
            this.value = value;
        }
    }

    public final Object getState() {
        return _state;
    }

    @Override
    public boolean isActive() {
        Object state = _state;
        return state instanceof Incomplete && ((Incomplete) state).isActive();
    }

    public final boolean isCompleted() {
        return !(_state instanceof Incomplete);
    }

    public final boolean isCancelled() {
        return _state instanceof CompletedExceptionally;
    }

    /** Makes a new job active; false when it already was, or is finished. */
    public final synchronized boolean start() {
        if (_state == EMPTY_NEW) {
            _state = Drawings.EMPTY_ACTIVE;
            return true;
        }
        return false;
    }

    /** Adds handler, to run when this job finishes (at once when it already has). */
    public final DisposableHandle invokeOnCompletion(AbstractJobNode handler) {
        handler.job = this;
        Throwable finishedCause;
        synchronized (this) {
            Object state = _state;
            if (state instanceof EmptyJobState) {
                _state = handler;
                return handler;
            }
            if (state instanceof AbstractJobNode) {
                NodeList list = new NodeList();
                list.addLast((AbstractJobNode) state);
                list.addLast(handler);
                _state = list;
                return handler;
            }
            if (state instanceof NodeList) {
                ((NodeList) state).addLast(handler);
                return handler;
            }
            finishedCause = state instanceof CompletedExceptionally ? ((CompletedExceptionally) state).cause : null;
        }
        handler.onCancelled(finishedCause);
        return handler;
    }

    /** Finishes this job with value; false when it had already finished. */
    public final boolean complete(Object value) {
        return finish(new Completed(value), null);
    }

    /** Finishes this job as cancelled by cause (a CancellationException when null). */
    public boolean cancel(Throwable cause) {
        Throwable reason = cause != null ? cause : new CancellationException("Job was cancelled");
        return finish(new CompletedExceptionally(reason, false), reason);
    }

    @Override
    public void cancel() {
        cancel(null);
    }

    private boolean finish(Object outcome, Throwable cause) {
        List<AbstractJobNode> handlers;
        synchronized (this) {
            Object state = _state;
            if (!(state instanceof Incomplete)) {
                return false;
            }
            if (state instanceof AbstractJobNode) {
                handlers = Collections.singletonList((AbstractJobNode) state);
            } else if (state instanceof NodeList) {
                handlers = ((NodeList) state).nodes();
            } else {
                handlers = Collections.emptyList();
            }
            _state = outcome;
        }
        RuntimeException failure = null;
        for (AbstractJobNode handler : handlers) {
            try {
                handler.onCancelled(cause);
            } catch (RuntimeException e) {
                if (failure == null) {
                    failure = e;
                } else {
                    failure.addSuppressed(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
        return true;
    }

    @Override
    public CancellationException getCancellationException() {
        Object state = _state;
        if (state instanceof Incomplete) {
            throw new IllegalStateException("Job is still new or active: " + this);
        }
        if (state instanceof CompletedExceptionally) {
            Throwable cause = ((CompletedExceptionally) state).cause;
            if (cause instanceof CancellationException) {
                return (CancellationException) cause;
            }
            CancellationException wrapped = new CancellationException("Job was cancelled");
            wrapped.initCause(cause);
            return wrapped;
        }
        return new CancellationException("Job has completed normally");
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + CharTest.hexAddress(this) + '{' + _state + '}';
    }
}
