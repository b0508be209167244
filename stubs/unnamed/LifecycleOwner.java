// Stand-in for lifecycle's LifecycleOwner as found on the view tree (tag R.id.view_tree_lifecycle_owner).
package unnamed;

/** Stand-in for lifecycle's LifecycleOwner as found on the view tree (tag R.id.view_tree_lifecycle_owner). */
public interface LifecycleOwner extends LifecycleHolder {
    /** getLifecycle as a LifecycleRef. */
    default LifecycleRef getLifecycleRef() {
        return new LifecycleRef(getLifecycle());
    }
}
