// Stand-in for lifecycle's Lifecycle.State.
package unnamed;

/** Stand-in for lifecycle's Lifecycle.State. */
public enum LifecycleState implements LifecycleStateRef, LifecycleStage {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED;

    public boolean isAtLeast(LifecycleState state) {
        return compareTo(state) >= 0;
    }
}
