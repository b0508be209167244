// Stand-in for androidx.collection's LongSparseArray under the short name ActionHandler calls: f is
// put, c is get. LongKeyMap does the work.
package unnamed;

public final class LongSparseArray extends LongKeyMap {
    public void f(long key, Object value) {
        put(key, value);
    }

    public Object c(long key) {
        return get(key);
    }
}
