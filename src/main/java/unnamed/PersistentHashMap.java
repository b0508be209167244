/*
 * A persistent hash map built on a trie of TrieNode, which admits only LocalKey keys and
 * LocalValue values. Lookups with a key or value of another type answer false, null or the default
 * without searching. put leaves the receiver as it is and returns either the same map or a new map
 * built around the updated trie root.
 */
package unnamed;

import java.util.Map;

public final class PersistentHashMap extends PersistentMapBase implements LocalMap {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public PersistentHashMap(TrieNode node, int size) {
        super(node, size);
    }

    @Override // unnamed.PersistentMapBase, java.util.Map
    public final boolean containsKey(Object obj) {
        // A key of any other type, including null, makes the method return false without a lookup.
        return obj instanceof LocalKey ? super.containsKey((LocalKey) obj) : false;
    }

    @Override // unnamed.PersistentMapBase, java.util.Map
    public final boolean containsValue(Object obj) {
        return obj instanceof LocalValue ? super.containsValue((LocalValue) obj) : false;
    }

    @Override // unnamed.PersistentMapBase, java.util.Map
    public final Object get(Object obj) {
        if (obj instanceof LocalKey) {
            return (LocalValue) super.get((LocalKey) obj);
        }
        return null;
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object obj, Object obj2) {
        // For a LocalKey, the interface's default getOrDefault is used, and the default value must
        // be a LocalValue or the cast throws.
        return !(obj instanceof LocalKey) ? obj2 : (LocalValue) LocalMap.super.getOrDefault((LocalKey) obj, (LocalValue) obj2);
    }

    public final PersistentHashMap put(LocalKey key, LocalValue value) {
        int hashCode = key.hashCode();
        // The trie is entered with the key's full hash code at shift 0.
        TrieUpdate update = this.node.put(hashCode, 0, key, value);
        if (update == null) {
            // A null update means the trie did not change, so the same map instance is returned.
            return this;
        }
        // The new size is the old size plus the update's sizeDelta.
        return new PersistentHashMap((TrieNode) update.node, this.size + update.sizeDelta);
    }
}
