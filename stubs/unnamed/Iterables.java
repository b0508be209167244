// Stand-in for kotlin.collections' Iterable helpers under the name Iterables.
package unnamed;

import java.util.Collection;

public final class Iterables {
    private Iterables() {
    }

    /** The size of a collection, else the default (kotlin's collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }

    /** The elements of a then those of b, as a new list. */
    public static java.util.List plus(java.util.Collection a, Iterable b) {
        java.util.ArrayList result = new java.util.ArrayList<>(a);
        for (Object o : b) {
            result.add(o);
        }
        return result;
    }

    /** The elements sorted by the comparator (a stable sort), as a new list. */
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        java.util.ArrayList result = new java.util.ArrayList<>();
        for (Object o : items) {
            result.add(o);
        }
        result.sort(comparator);
        return result;
    }
}
