// Stand-in for Compose foundation's LazyLayoutPinnedItem under the name PinnedItem.
package unnamed;

public class PinnedItem {
    public final Object key;
    public final int index;

    public PinnedItem(Object key, int index) {
        this.key = key;
        this.index = index;
    }
}
