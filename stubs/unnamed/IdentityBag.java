// Stand-in for Compose's MutableObjectIntMap under the name IdentityBag: an int per key, found by
// slot (indexOf gives the slot or -1; values[slot] is its int).
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class IdentityBag {
    public Object[] keys = new Object[8];
    public int[] values = new int[8];
    private final HashMap<Object, Integer> slots = new HashMap<>();

    public int indexOf(Object key) {
        Integer slot = slots.get(key);
        return slot == null ? -1 : slot;
    }

    /** Sets key's int to value. */
    public void set(int value, Object key) {
        Integer slot = slots.get(key);
        if (slot == null) {
            slot = slots.size();
            if (slot == keys.length) {
                keys = Arrays.copyOf(keys, slot * 2);
                values = Arrays.copyOf(values, slot * 2);
            }
            keys[slot] = key;
            slots.put(key, slot);
        }
        values[slot] = value;
    }

    public void clear() {
        slots.clear();
        Arrays.fill(keys, null);
        Arrays.fill(values, 0);
    }

    public int size() {
        return slots.size();
    }

    /**
     * The ScatterMap control bytes of the slots, eight to a long (below 0x80 full, 0x80 empty), as a
     * walk over the bag reads them. A plain bag's stay empty; TrackedInstances keeps them.
     */
    public long[] metadata = {0x8080808080808080L, 0x8080808080808080L, 0x8080808080808080L};

    /** Removes the key in slot index; the last slot's key moves into it. */
    public void remove(int index) {
        int last = slots.size() - 1;
        if (index < 0 || index > last || keys[index] == null) {
            return;
        }
        slots.remove(keys[index]);
        if (index != last) {
            keys[index] = keys[last];
            values[index] = values[last];
            slots.put(keys[index], index);
        }
        keys[last] = null;
        values[last] = 0;
    }
}
