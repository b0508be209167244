// Stand-in for Compose foundation's LazyListItemInfo under the name LazyListItem: a visible item's
// index, key, offset and size along the main axis.
package unnamed;

public class LazyListItem {
    public final int index;
    public final Object key;
    public final int offset;
    public final int itemSize;

    public LazyListItem(int index, Object key, int offset, int itemSize) {
        this.index = index;
        this.key = key;
        this.offset = offset;
        this.itemSize = itemSize;
    }
}
