// Stand-in for the holder of a CompositionLocal's static default (LocalDefaults.VALUE); reading it
// makes sure the defaults are loaded.
package unnamed;

public final class LocalHolder {
    public final Object value;

    public LocalHolder(Object value) {
        this.value = value;
    }
}
