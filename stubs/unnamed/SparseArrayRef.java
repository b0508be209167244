// Stand-in for androidx.collection's SparseArrayCompat under the name SparseArrayRef: sorted int keys
// with their values (size of them in use); garbage tells that some values are the DELETED marker.
package unnamed;

public final class SparseArrayRef {
    public int[] keys;
    public Object[] values;
    public int size;
    public boolean garbage;

    public SparseArrayRef(int capacity) {
        keys = new int[capacity];
        values = new Object[capacity];
    }
}
