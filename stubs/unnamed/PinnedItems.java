// Stand-in for Compose foundation's LazyLayoutPinnedItemList under the name PinnedItems.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class PinnedItems {
    public final List<PinnedItem> itemList = new ArrayList<>();

    /** The pinned items as a plain list (SharedUtils.pinnedList). */
    public static final class View {
        public final List<PinnedItem> items;

        public View(List<PinnedItem> items) {
            this.items = items;
        }
    }
}
