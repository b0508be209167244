// Stand-in for an insertion-ordered key set (Compose's linked scatter set) under the name
// CountMap: keys are added at the end of the chain and removed anywhere; entries holds the slots.
package unnamed;

import java.util.HashMap;

public class CountMap {
    public final IdentityEntries entries = new IdentityEntries();
    private final HashMap<Object, Integer> slots = new HashMap<>();
    private int used;

    public int size() {
        return slots.size();
    }

    public boolean contains(Object key) {
        return slots.containsKey(key);
    }

    /** Adds key at the end of the chain; false when it is there already. */
    public boolean add(Object key) {
        if (slots.containsKey(key)) {
            return false;
        }
        IdentityEntries e = entries;
        if (used == e.keys.length) {
            e.keys = java.util.Arrays.copyOf(e.keys, used * 2);
            e.links = java.util.Arrays.copyOf(e.links, used * 2);
        }
        int slot = used++;
        e.keys[slot] = key;
        e.links[slot] = IdentityEntries.NONE << 31 | (long) e.tail;
        if (e.tail != Integer.MAX_VALUE) {
            e.links[e.tail] = (e.links[e.tail] & 0x7fffffffL) | (long) slot << 31;
        } else {
            e.head = slot;
        }
        e.tail = slot;
        slots.put(key, slot);
        return true;
    }

    /** Removes key and unlinks its slot; false when it is absent. */
    public boolean remove(Object key) {
        Integer found = slots.remove(key);
        if (found == null) {
            return false;
        }
        IdentityEntries e = entries;
        int slot = found;
        int previous = (int) (e.links[slot] & 0x7fffffffL);
        int next = (int) (e.links[slot] >> 31 & 0x7fffffffL);
        if (previous != Integer.MAX_VALUE) {
            e.links[previous] = (e.links[previous] & 0x7fffffffL) | (long) next << 31;
        } else {
            e.head = next;
        }
        if (next != Integer.MAX_VALUE) {
            e.links[next] = (e.links[next] & ~0x7fffffffL) | previous;
        } else {
            e.tail = previous;
        }
        e.keys[slot] = null;
        return true;
    }
}
