package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the persistent hash trie node behind PersistentHashMap. Kept simple: one
 * immutable node holding all entries in arrays; put copies them (CompositionLocal maps are small).
 */
public final class TrieNode {
    public static final TrieNode EMPTY = new TrieNode(new Object[0], new Object[0]);

    final Object[] keys;
    final Object[] values;

    TrieNode(Object[] keys, Object[] values) {
        this.keys = keys;
        this.values = values;
    }

    int indexOf(Object key) {
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].equals(key)) {
                return i;
            }
        }
        return -1;
    }

    /** The node with key bound to value, or null when key is already bound to that same value. */
    public TrieUpdate put(int hash, int shift, Object key, Object value) {
        int i = indexOf(key);
        if (i >= 0) {
            if (values[i] == value) {
                return null;
            }
            Object[] newValues = values.clone();
            newValues[i] = value;
            return new TrieUpdate(new TrieNode(keys, newValues), 0);
        }
        Object[] newKeys = Arrays.copyOf(keys, keys.length + 1);
        Object[] newValues = Arrays.copyOf(values, values.length + 1);
        newKeys[keys.length] = key;
        newValues[values.length] = value;
        return new TrieUpdate(new TrieNode(newKeys, newValues), 1);
    }
}
