// Stand-in for kotlinx.collections.immutable's PersistentHashMap under the name LinkedEntryMap: an
// immutable map; put and remove give new maps and leave this one as it is. Its root holds the
// entries (TrieRoot.remove gives the root without a key, or null when none are left).
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class LinkedEntryMap {
    /** The entries of a map; never changed once made. */
    public static final class TrieRoot {
        final Map<Object, Object> entries;

        TrieRoot(Map<Object, Object> entries) {
            this.entries = entries;
        }

        /** The root without key (this same root when key is absent; null when nothing is left). */
        public TrieRoot remove(int keyHash, int shift, Object key) {
            if (!entries.containsKey(key)) {
                return this;
            }
            if (entries.size() == 1) {
                return null;
            }
            Map<Object, Object> copy = new HashMap<>(entries);
            copy.remove(key);
            return new TrieRoot(copy);
        }
    }

    public static final LinkedEntryMap EMPTY = new LinkedEntryMap(new TrieRoot(new HashMap<>()), 0);

    public final TrieRoot root;
    public final int size;

    public LinkedEntryMap(TrieRoot root, int size) {
        this.root = root;
        this.size = size;
    }

    public Object get(Object key) {
        return root.entries.get(key);
    }

    public boolean containsKey(Object key) {
        return root.entries.containsKey(key);
    }

    public LinkedEntryMap put(Object key, Object value) {
        if (root.entries.containsKey(key) && Objects.equals(root.entries.get(key), value)) {
            return this;
        }
        Map<Object, Object> copy = new HashMap<>(root.entries);
        boolean added = !copy.containsKey(key);
        copy.put(key, value);
        return new LinkedEntryMap(new TrieRoot(copy), added ? size + 1 : size);
    }
}
