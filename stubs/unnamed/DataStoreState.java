// Stand-in for androidx.datastore's Data state: the current value b, its hash c taken when it was
// read (to see in-place mutation), and the file version d it came from.
package unnamed;

public final class DataStoreState {
    public final Object b;
    public final int c;
    public final int d;

    public DataStoreState(Object value, int hash, int version) {
        this.b = value;
        this.c = hash;
        this.d = version;
    }
}
