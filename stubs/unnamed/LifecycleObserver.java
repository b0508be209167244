// Stand-in for lifecycle's LifecycleEventObserver: told of each event of a lifecycle it observes.
package unnamed;

/** Stand-in for lifecycle's LifecycleEventObserver: told of each event of a lifecycle it observes. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleHolder source, LifecycleEvent event);
}
