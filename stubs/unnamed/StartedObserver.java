// Stand-in for the observer of withStarted/awaitStarted under the name StartedObserver: resumes
// the waiting coroutine once the lifecycle reaches STARTED.
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class StartedObserver implements LifecycleObserver {
    private final CancellableContinuation<kotlin.Unit> continuation;
    private boolean resumed;

    public StartedObserver(CancellableContinuation<kotlin.Unit> continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onStateChanged(LifecycleHolder source, LifecycleEvent event) {
        if (!resumed && event == LifecycleEvent.ON_START) {
            resumed = true;
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }
}
