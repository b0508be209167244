// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet under the name
// LinkedPersistentSet: an immutable set in insertion order; each element's links name its
// neighbours, and firstElement/lastElement the ends (SharedKeys.chainEnd when empty).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LinkedPersistentSet {
    public static final LinkedPersistentSet EMPTY = new LinkedPersistentSet(SharedKeys.chainEnd, SharedKeys.chainEnd, LinkedEntryMap.EMPTY);

    public final Object firstElement;
    public final Object lastElement;
    public final LinkedEntryMap links;

    public LinkedPersistentSet(Object firstElement, Object lastElement, LinkedEntryMap links) {
        this.firstElement = firstElement;
        this.lastElement = lastElement;
        this.links = links;
    }

    public int size() {
        return links.size;
    }

    public boolean contains(Object element) {
        return links.containsKey(element);
    }

    /** The set with element added at the end (this same set when it is there already). */
    public LinkedPersistentSet add(Object element) {
        if (links.containsKey(element)) {
            return this;
        }
        Object end = SharedKeys.chainEnd;
        if (links.size == 0) {
            return new LinkedPersistentSet(element, element, links.put(element, new ElementLinks(end, end)));
        }
        ElementLinks lastLinks = (ElementLinks) links.get(lastElement);
        LinkedEntryMap updated = links.put(lastElement, new ElementLinks(lastLinks.previous, element)).put(element, new ElementLinks(lastElement, end));
        return new LinkedPersistentSet(firstElement, element, updated);
    }

    /** The elements in order. */
    public List<Object> toList() {
        List<Object> list = new ArrayList<>(links.size);
        Object current = firstElement;
        while (current != SharedKeys.chainEnd) {
            list.add(current);
            current = ((ElementLinks) links.get(current)).next;
        }
        return list;
    }
}
