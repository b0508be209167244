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
}
