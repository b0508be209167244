// Stand-in for androidx.collection's LongSparseArray: values under long keys, kept sorted by key.
package unnamed;

import java.util.Arrays;

/**
 * Keeps keys sorted in parallel arrays so lookups can binary-search; unlike androidx's
 * LongSparseArray, this stub has no remove or delete, so no deleted slots need compacting.
 */
public class LongKeyMap {
    private long[] keys;
    private Object[] values;
    private int size;

    public LongKeyMap() {
        this(10);
    }

    public LongKeyMap(int capacity) {
        keys = new long[Math.max(capacity, 1)];
        values = new Object[Math.max(capacity, 1)];
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public int size() {
        return size;
    }

    public long keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    public int indexOfKey(long key) {
        return Arrays.binarySearch(keys, 0, size, key);
    }

    public boolean containsKey(long key) {
        return indexOfKey(key) >= 0;
    }

    public Object get(long key) {
        int index = indexOfKey(key);
        return index >= 0 ? values[index] : null;
    }

    public void put(long key, Object value) {
        int index = indexOfKey(key);
        if (index >= 0) {
            values[index] = value;
            return;
        }
        index = ~index;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, index, keys, index + 1, size - index);
        System.arraycopy(values, index, values, index + 1, size - index);
        keys[index] = key;
        values[index] = value;
        size++;
    }
}
