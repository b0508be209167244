// Stand-in for lifecycle's Lifecycle.State: the name joined to
// LifecycleState (which implements it), with its states as constants.
package unnamed;

public interface LifecycleStateRef {
    LifecycleState DESTROYED = LifecycleState.DESTROYED;
    LifecycleState INITIALIZED = LifecycleState.INITIALIZED;
    LifecycleState CREATED = LifecycleState.CREATED;
    LifecycleState STARTED = LifecycleState.STARTED;
    LifecycleState RESUMED = LifecycleState.RESUMED;
}
