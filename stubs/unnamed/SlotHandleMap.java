// Stand-in for androidx.collection's MutableScatterMap under the name SlotHandleMap: an open-addressing
// map whose slot metadata callers scan directly. metadata packs one byte per slot, eight to a long
// (slot i in byte i % 8 of long i / 8): 0x80 is empty, 0xFE deleted, 0xFF the end sentinel after the
// last slot, and a byte below 0x80 marks a full slot (the low 7 bits of the key's hash).
package unnamed;

import java.util.Arrays;

public final class SlotHandleMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    private int capacity;
    private int size;
    private int growthLimit;

    public SlotHandleMap() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        this.metadata = new long[(capacity + 1 + 8 + 7) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        writeByte(capacity, SENTINEL);
        this.keys = new Object[capacity];
        this.values = new Object[capacity];
        this.growthLimit = capacity - capacity / 8;
    }

    private long readByte(int index) {
        return (metadata[index >> 3] >>> ((index & 7) << 3)) & 0xffL;
    }

    private void writeByte(int index, long value) {
        int shift = (index & 7) << 3;
        metadata[index >> 3] = (metadata[index >> 3] & ~(0xffL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    public int getSize() {
        return size;
    }

    private int find(Object key) {
        int h = hash(key);
        int index = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long b = readByte(index);
            if (b == EMPTY) {
                return -1;
            }
            if (b < 0x80L && ObjectUtils.areEqual(keys[index], key)) {
                return index;
            }
            index = (index + 1) % capacity;
        }
        return -1;
    }

    public Object get(Object key) {
        int i = find(key);
        return i < 0 ? null : values[i];
    }

    public boolean containsKey(Object key) {
        return find(key) >= 0;
    }

    public Object put(Object key, Object value) {
        int i = find(key);
        if (i >= 0) {
            Object old = values[i];
            values[i] = value;
            return old;
        }
        if (size + 1 > growthLimit) {
            rehash(capacity * 2 + 1);
        }
        int h = hash(key);
        int index = (h >>> 7) % capacity;
        while (readByte(index) < 0x80L) {
            index = (index + 1) % capacity;
        }
        writeByte(index, h & 0x7f);
        keys[index] = key;
        values[index] = value;
        size++;
        return null;
    }

    public Object remove(Object key) {
        int i = find(key);
        return i < 0 ? null : removeValueAt(i);
    }

    /** Removes the entry in slot index and gives its value. */
    public Object removeValueAt(int index) {
        Object old = values[index];
        writeByte(index, DELETED);
        keys[index] = null;
        values[index] = null;
        size--;
        return old;
    }

    private void rehash(int newCapacity) {
        long[] oldMeta = metadata;
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        int oldCapacity = capacity;
        init(newCapacity);
        size = 0;
        for (int i = 0; i < oldCapacity; i++) {
            long b = (oldMeta[i >> 3] >>> ((i & 7) << 3)) & 0xffL;
            if (b < 0x80L) {
                put(oldKeys[i], oldValues[i]);
            }
        }
    }
}
