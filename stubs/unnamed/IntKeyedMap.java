// Stand-in for androidx.collection's MutableIntObjectMap: an IntKeyTable that is written (set puts
// or replaces the value of a key, growing the table when it is over seven eighths full).
package unnamed;

public final class IntKeyedMap extends IntKeyTable {
    public IntKeyedMap(int initialCapacity) {
        super(initialCapacity);
    }

    public void set(int key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            values[slot] = value;
            return;
        }
        if ((size + 1) * 8 > capacity * 7) {
            int[] oldKeys = keys;
            Object[] oldValues = values;
            long[] oldMeta = metadata;
            int oldCapacity = capacity;
            KeyframeMap bigger = new KeyframeMap(oldCapacity * 2);
            keys = bigger.keys;
            values = bigger.values;
            metadata = bigger.metadata;
            capacity = bigger.capacity;
            size = 0;
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    insert(oldKeys[i], oldValues[i]);
                }
            }
        }
        insert(key, value);
    }

    private void insert(int key, Object value) {
        int h = hash(key);
        int slot = (h >>> 7) & (capacity - 1);
        while (byteAt(slot) != 0x80) {
            slot = (slot + 1) & (capacity - 1);
        }
        setByte(slot, h & 0x7F);
        keys[slot] = key;
        values[slot] = value;
        size++;
    }
}
