// Stand-in for androidx.collection's SparseArrayCompat (int keys in ascending order) under the name
// NodeArray: a navigation graph's child destinations by id.
package unnamed;

import java.util.Arrays;

/**
 * An int-keyed map held in two parallel arrays sorted by key; removeAt shifts the later entries
 * down at once, where SparseArrayCompat only marks the slot deleted and compacts later.
 */
public class NodeArray implements Cloneable {
    private int[] keys;
    private Object[] values;
    private int size;

    public NodeArray(int initialCapacity) {
        keys = new int[Math.max(initialCapacity, 4)];
        values = new Object[keys.length];
    }

    public int size() {
        return size;
    }

    public int keyAt(int index) {
        return keys[index];
    }

    public Object valueAt(int index) {
        return values[index];
    }

    /** The value under key, or null. */
    public Object get(int key) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        return i >= 0 ? values[i] : null;
    }

    public void put(int key, Object value) {
        int i = Arrays.binarySearch(keys, 0, size, key);
        if (i >= 0) {
            values[i] = value;
            return;
        }
        i = ~i;
        if (size == keys.length) {
            keys = Arrays.copyOf(keys, size * 2);
            values = Arrays.copyOf(values, size * 2);
        }
        System.arraycopy(keys, i, keys, i + 1, size - i);
        System.arraycopy(values, i, values, i + 1, size - i);
        keys[i] = key;
        values[i] = value;
        size++;
    }

    public void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        values[size] = null;
    }

    @Override
    public NodeArray clone() {
        try {
            NodeArray copy = (NodeArray) super.clone();
            copy.keys = keys.clone();
            copy.values = values.clone();
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
