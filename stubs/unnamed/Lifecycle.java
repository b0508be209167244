// Stand-in for lifecycle's Lifecycle: a current state, and observers told of the events that change it.
package unnamed;

/** Stand-in for lifecycle's Lifecycle: a current state, and observers told of the events that change it. */
public abstract class Lifecycle {
    public LifecycleState currentState = LifecycleState.INITIALIZED;

    public abstract void addObserver(LifecycleObserver observer);

    public abstract void removeObserver(LifecycleObserver observer);

    public LifecycleState getCurrentState() {
        return currentState;
    }
}
