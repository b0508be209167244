// Stand-in for kotlin.collections' collectionSizeOrDefault under the name CollectionSizes.
package unnamed;

import java.util.Collection;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a collection, or the given default for any other iterable. */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        if (iterable instanceof PdfArray) {
            return ((PdfArray) iterable).items.size();
        }
        return defaultSize;
    }
}
