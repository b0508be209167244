// Stand-in for the image loader's lifecycle-aware listener: it belongs to the listener list it was
// added to.
package unnamed;

public final class LifecycleListener {
    public final EventListeners owner;

    public LifecycleListener(EventListeners owner) {
        this.owner = owner;
    }
}
