// Stand-in for the Compose runtime's persistent ordered set (kotlinx.collections.immutable
// PersistentOrderedSet): first and last element, and a persistent map from each element to its
// Links (previous and next element, Sentinel.EMPTY at the ends). Every change makes a new set.
package unnamed;

import java.util.HashMap;

public final class PersistentOrderedSet {
    public static final PersistentOrderedSet EMPTY = new PersistentOrderedSet(Sentinel.EMPTY, Sentinel.EMPTY, new LinkMap(new HashMap<>()));

    public final Object firstElement;
    public final Object lastElement;
    public final LinkMap hashMap;

    public PersistentOrderedSet(Object firstElement, Object lastElement, LinkMap hashMap) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.hashMap = hashMap;
    }

    public boolean isEmpty() {
        return hashMap.map.isEmpty();
    }

    public int size() {
        return hashMap.map.size();
    }

    public boolean contains(Object element) {
        return hashMap.containsKey(element);
    }

    /** This set without element (itself when it is not there); its neighbours are linked to each other. */
    public PersistentOrderedSet remove(Object element) {
        Links links = (Links) hashMap.get(element);
        if (links == null) {
            return this;
        }
        LinkMap map = hashMap.remove(element);
        if (links.previous != Sentinel.EMPTY) {
            Links before = (Links) map.get(links.previous);
            map = map.put(links.previous, new Links(before.previous, links.next));
        }
        if (links.next != Sentinel.EMPTY) {
            Links after = (Links) map.get(links.next);
            map = map.put(links.next, new Links(links.previous, after.next));
        }
        Object first = links.previous == Sentinel.EMPTY ? links.next : firstElement;
        Object last = links.next == Sentinel.EMPTY ? links.previous : lastElement;
        return new PersistentOrderedSet(first, last, map);
    }

    /** A persistent map: put and remove give a new map and leave this one as it is. */
    public static final class LinkMap {
        final HashMap<Object, Object> map;

        LinkMap(HashMap<Object, Object> map) {
            this.map = map;
        }

        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }

        public Object get(Object key) {
            return map.get(key);
        }

        public LinkMap put(Object key, Object value) {
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.put(key, value);
            return new LinkMap(copy);
        }

        public LinkMap remove(Object key) {
            HashMap<Object, Object> copy = new HashMap<>(map);
            copy.remove(key);
            return new LinkMap(copy);
        }
    }
}
