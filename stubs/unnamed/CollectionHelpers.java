// Stand-in for kotlin.collections' collectionSizeOrDefault under the name MathUtils calls.
package unnamed;

import java.util.Collection;

public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    /** The size of a Collection, else defaultSize (a capacity hint for other iterables). */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
