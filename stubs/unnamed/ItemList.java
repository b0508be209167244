// Stand-in for a list of IndexedEntry items sorted by index, as ReaderUtils2.findEntryIndex
// searches it.
package unnamed;

import java.util.List;

public class ItemList {
    public final List<Object> items;

    public ItemList(List<Object> items) {
        this.items = items;
    }

    public int getSize() {
        return items.size();
    }

    /** The number of items (the same as getSize). */
    public int size() {
        return items.size();
    }
}
