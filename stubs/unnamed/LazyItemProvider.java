// Stand-in for Compose foundation's LazyLayoutItemProvider under the name LazyItemProvider.
package unnamed;

public interface LazyItemProvider {
    int itemCount();

    /** The key of the item at index. */
    Object getKey(int index);

    /** The index of the item with key, or -1. */
    int getIndex(Object key);

    /** The content type of the item at index (null when the items do not give one). */
    default Object getContentType(int index) {
        return null;
    }
}
