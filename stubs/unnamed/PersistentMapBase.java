/*
 * Read-only map over one TrieNode's keys and values arrays, read by index; size is the stored
 * count, not counted from the arrays.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** Stand-in for the persistent hash map base class: a read-only Map over a TrieNode. */
public abstract class PersistentMapBase extends AbstractMap<Object, Object> {
    public final TrieNode node;
    public final int size;

    protected PersistentMapBase(TrieNode node, int size) {
        this.node = node;
        this.size = size;
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return node.indexOf(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        for (Object v : node.values) {
            if (java.util.Objects.equals(v, value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object get(Object key) {
        int i = node.indexOf(key);
        return i >= 0 ? node.values[i] : null;
    }

    @Override
    public Set<Map.Entry<Object, Object>> entrySet() {
        return new AbstractSet<Map.Entry<Object, Object>>() {
            @Override
            public Iterator<Map.Entry<Object, Object>> iterator() {
                return new Iterator<Map.Entry<Object, Object>>() {
                    int i;

                    @Override
                    public boolean hasNext() {
                        return i < node.keys.length;
                    }

                    @Override
                    public Map.Entry<Object, Object> next() {
                        // There is no hasNext check, so calling next past the end throws
                        // ArrayIndexOutOfBoundsException rather than the NoSuchElementException
                        // that Iterator specifies.
                        Map.Entry<Object, Object> e = new SimpleImmutableEntry<>(node.keys[i], node.values[i]);
                        i++;
                        return e;
                    }
                };
            }

            @Override
            public int size() {
                return size;
            }
        };
    }
}
