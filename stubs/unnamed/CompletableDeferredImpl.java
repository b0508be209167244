// Stand-in for kotlinx.coroutines' CompletableDeferred (a Completer):
// complete (or resume, as a CoroutineResult) gives it its value once; await returns the
// value when there is one, else suspends the frame until the value comes.
package unnamed;

public final class CompletableDeferredImpl extends Completer implements CoroutineResult {
    @Override
    public void resume(Object value) {
        complete(value);
    }

    /** await(): the value, or COROUTINE_SUSPENDED after arranging for frame to be resumed with it. */
    public Object await(BaseContinuation frame) {
        if (future.isDone()) {
            return future.join();
        }
        future.thenAccept(value -> frame.resumeWith(value));
        return SuspendIntrinsics.COROUTINE_SUSPENDED;
    }
}
