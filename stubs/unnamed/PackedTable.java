// Stand-in for a sorted long-keyed table under the name PackedTable (Layouts.EMPTY_TABLE): size
// entries, keys ascending in keys[0..size), values alongside; get() finds a key by binary search.
package unnamed;

import java.util.Arrays;

public final class PackedTable {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public PackedTable(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    /** The value stored for key, or null. */
    public Object get(long key) {
        int index = Arrays.binarySearch(keys, 0, size, key);
        return index >= 0 ? values[index] : null;
    }
}
