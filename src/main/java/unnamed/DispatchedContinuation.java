/*
 * Wraps a coroutine continuation so that resuming it goes through a CoroutineDispatcher.
 * resumeWith sends the result to the dispatcher when it says a dispatch is needed. Otherwise it
 * runs the continuation inline on the current thread's event loop, or queues it there. For a
 * dispatched or queued resume, the result is parked in result and later collected by takeState.
 * The thread-context elements are captured once at construction and set around every inline
 * resume.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchedContinuation extends DispatchedTask implements CoroutineStackFrame, KotlinContinuation {
    public static final long OFFSET;
    public final CoroutineDispatcher dispatcher;
    public final BaseContinuation continuation;
    public Object result;
    /**
     * OFFSET is the field offset of this field, found by name through Unsafe. Renaming the field
     * breaks class initialization.
     */
    private volatile Object _reusableCancellableContinuation$volatile;
    public final Object countOrElement;

    static {
        try {
            OFFSET = UnsafeHolder.UNSAFE.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
        } catch (Throwable th) {
            // sneakyThrow rethrows a checked reflection exception without declaring it, so a
            // failed lookup surfaces as an initialization error.
            throw sneakyThrow(th);
        }
    }

    public DispatchedContinuation(CoroutineDispatcher dispatcher, BaseContinuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.result = Bundles.UNDEFINED;
        // The thread-context elements are computed once from the wrapped continuation's context
        // and reused on every inline resume.
        this.countOrElement = CharTest.threadContextElements(continuation.getContext());
    }

    @Override // unnamed.DispatchedTask
    public final KotlinContinuation getDelegate() {
        return this;
    }

    @Override // unnamed.CoroutineStackFrame
    public final CoroutineStackFrame getCallerFrame() {
        return this.continuation;
    }

    @Override // unnamed.KotlinContinuation
    public final CoroutineContext getContext() {
        return this.continuation.getContext();
    }

    @Override // unnamed.KotlinContinuation
    public final void resumeWith(Object obj) {
        Throwable exception = NullChecks.exceptionOrNull(obj);
        Object obj2 = obj;
        // Only the stored, dispatched value is wrapped as CompletedExceptionally. The inline path
        // below passes the original obj straight to the continuation.
        if (exception != null) {
            obj2 = new CompletedExceptionally(exception, false);
        }
        BaseContinuation baseContinuation = this.continuation;
        CoroutineDispatcher dispatcher = this.dispatcher;
        // Resume mode 0 is set together with the parked result before this object is handed to the
        // dispatcher as the task.
        if (Bundles.isDispatchNeeded(dispatcher, baseContinuation.getContext())) {
            this.result = obj2;
            this.resumeMode = 0;
            Bundles.dispatch(dispatcher, baseContinuation.getContext(), this);
            return;
        }
        EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
        // Once the thread's event loop count reaches 4294967296 (2^32), the resume is queued on
        // the event loop with dispatchUnconfined instead of running inline.
        if (eventLoop.useCount >= 4294967296L) {
            this.result = obj2;
            this.resumeMode = 0;
            eventLoop.dispatchUnconfined(this);
            return;
        }
        eventLoop.incrementUseCount(true);
        try {
            CoroutineContext context = baseContinuation.getContext();
            // The captured thread-context elements are set for the duration of the resume, and the
            // old values come back in the finally block even if the resume throws.
            Object oldValue = CharTest.updateThreadContext(context, this.countOrElement);
            try {
                baseContinuation.resumeWith(obj);
            } finally {
                CharTest.restoreThreadContext(context, oldValue);
            }
            // After the resume, any unconfined tasks that were queued meanwhile are drained until
            // processUnconfinedEvent reports that none are left.
            do {
            } while (eventLoop.processUnconfinedEvent());
        } catch (Throwable th) {
            // The use count is decremented on every way out. If handleFatalException throws, that
            // happens just before the rethrow. Otherwise the decrement after the try runs.
            try {
                handleFatalException(th);
            } catch (Throwable th2) {
                eventLoop.decrementUseCount(true);
                throw th2;
            }
        }
        eventLoop.decrementUseCount(true);
    }

    @Override // unnamed.DispatchedTask
    public final Object takeState() {
        Object obj = this.result;
        // Resetting to UNDEFINED means a parked result can be taken only once.
        this.result = Bundles.UNDEFINED;
        return obj;
    }

    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + CharTest.toDebugString(this.continuation) + ']';
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
