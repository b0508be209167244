// Stand-in for the entries BookLoaderCoroutine variant 5 adds to its list: a kind and a value.
package unnamed;

public final class PendingEntry {
    public final int kind;
    public final Object value;

    public PendingEntry(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
