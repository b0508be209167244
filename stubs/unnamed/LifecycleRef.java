// Stand-in for lifecycle's Lifecycle, over the owner's Lifecycle: a adds
// an observer, c is the state when it was read.
package unnamed;

public final class LifecycleRef {
    public final Lifecycle lifecycle;
    public final LifecycleState c;

    public LifecycleRef(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.c = lifecycle.getCurrentState();
    }

    public void a(Object observer) {
        lifecycle.addObserver((LifecycleObserver) observer);
    }
}
