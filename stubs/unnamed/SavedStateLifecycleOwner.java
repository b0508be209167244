// Stand-in for lifecycle's LifecycleOwner under the name SavedStateLifecycleOwner.
package unnamed;

/** Stand-in for lifecycle's LifecycleOwner under the name SavedStateLifecycleOwner. */
public interface SavedStateLifecycleOwner extends LifecycleHolder {
}
