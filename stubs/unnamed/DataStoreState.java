// Stand-in for androidx.datastore's Data state: the current value, its hashCode taken when it was
// read (to see in-place mutation), and the file version it came from.
package unnamed;

public final class DataStoreState {
    public final Object value;
    public final int hashCode;
    public final int version;

    public DataStoreState(Object value, int hash, int version) {
        this.value = value;
        this.hashCode = hash;
        this.version = version;
    }
}
