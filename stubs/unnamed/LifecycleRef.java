// Stand-in for lifecycle's Lifecycle, over the owner's Lifecycle: addObserver adds
// an observer, currentState is the state when it was read.
package unnamed;

public final class LifecycleRef {
    public final Lifecycle lifecycle;
    public final LifecycleState currentState;

    public LifecycleRef(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.currentState = lifecycle.getCurrentState();
    }

    public void addObserver(Object observer) {
        lifecycle.addObserver((LifecycleObserver) observer);
    }
}
