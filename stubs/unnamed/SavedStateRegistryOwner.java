// Stand-in for the saved-state registry made for an owner; onAttach runs when it attaches.
package unnamed;

/** Stand-in for the saved-state registry made for an owner; onAttach runs when it attaches. */
public class SavedStateRegistryOwner extends SavedStateStore {
    public SavedStateRegistryOwner(LifecycleHolder owner, Computable onAttach) {
        super(owner, onAttach);
    }
}
