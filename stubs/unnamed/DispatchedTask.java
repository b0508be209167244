// Stand-in for kotlinx.coroutines.DispatchedTask: a resumption sent to a dispatcher (or queued on
// the unconfined event loop) as a Runnable; run() resumes the delegate with the stored state.
package unnamed;

public abstract class DispatchedTask implements Runnable {
    /** How the resumption treats cancellation (0: atomic, it always runs). */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        this.resumeMode = resumeMode;
    }

    public abstract KotlinContinuation getDelegate();

    /** The stored result, taken once. */
    public abstract Object takeState();

    @Override
    public void run() {
        KotlinContinuation delegate = getDelegate();
        try {
            Object state = takeState();
            Throwable failure = NullChecks.exceptionOrNull(state);
            delegate.resumeWith(failure != null ? ResultBoxes.failure(failure) : state);
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }

    /** A failure of the resume machinery itself: reported to the context's exception handler. */
    public final void handleFatalException(Throwable exception) {
        Throwable reason = new IllegalStateException(
                "Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), reason);
    }
}
