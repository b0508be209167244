// Stand-in for a wrapper around a SaveableStateRegistry (StateHolder) given as a default.
package unnamed;

public final class HolderWrapper {
    public final StateHolder holder;

    public HolderWrapper(StateHolder holder) {
        this.holder = holder;
    }
}
