// Stand-in for R8-merged Runnables posted to a view's looper: kind 7 registers the
// composition with the lifecycle there (WrappedComposition.setContent off the main thread).
package unnamed;

public final class LifecycleRegistrationRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public LifecycleRegistrationRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        WrappedComposition composition = (WrappedComposition) first;
        LifecycleRef lifecycle = (LifecycleRef) second;
        composition.addedToLifecycle = lifecycle;
        lifecycle.addObserver(composition);
    }
}
