// Stand-in for androidx.collection's IntObjectMap under the name KeyframeMap: an open-addressing
// map from int keys to values. Each slot has a metadata byte, 0x80 when empty and the low seven
// bits of the key's hash when full, eight to a long word; the last word is never read past its
// seventh byte, so there is always one spare word (the layout that IntKeyTable's readers walk).
package unnamed;

public class KeyframeMap {
    public int[] keys;
    public Object[] values;
    public long[] metadata;
    public int size;
    int capacity;

    public KeyframeMap(int initialCapacity) {
        init(Math.max(8, Integer.highestOneBit(Math.max(initialCapacity, 1) * 2 - 1) * 2));
    }

    private void init(int capacity) {
        this.capacity = capacity;
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[capacity / 8 + 2];
        java.util.Arrays.fill(metadata, 0x8080808080808080L);
        size = 0;
    }

    static int hash(int key) {
        int h = key * -862048943;
        return h ^ (h << 16);
    }

    int byteAt(int slot) {
        return (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    void setByte(int slot, int value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    int find(int key) {
        int h = hash(key);
        for (int i = 0, slot = (h >>> 7) & (capacity - 1); i < capacity; i++, slot = (slot + 1) & (capacity - 1)) {
            int b = byteAt(slot);
            if (b == 0x80) {
                return -1;
            }
            if (b == (h & 0x7F) && keys[slot] == key) {
                return slot;
            }
        }
        return -1;
    }

    public Object get(int key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public boolean containsKey(int key) {
        return find(key) >= 0;
    }
}
