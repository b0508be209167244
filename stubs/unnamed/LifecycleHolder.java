// Stand-in for lifecycle's LifecycleOwner.
package unnamed;

/** Stand-in for lifecycle's LifecycleOwner. */
public interface LifecycleHolder {
    Lifecycle getLifecycle();
}
