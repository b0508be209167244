// Stand-in for the Compose runtime's RememberObserverHolder with its slot index (after: -1 when
// none) under the name IndexedRememberedHolder.
package unnamed;

public final class IndexedRememberedHolder extends RememberedHolder {
    public final int after;

    public IndexedRememberedHolder(Object value, int after) {
        super(value);
        this.after = after;
    }
}
