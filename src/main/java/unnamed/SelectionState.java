package unnamed;

import java.util.ArrayList;

/** The library's selection: the selected items, in the order they were selected. */
public class SelectionState {
    public final ItemList selectedItems = new ItemList(new SnapshotList());

    /** Whether the library is in selection mode (something is selected). */
    public boolean isSelecting() {
        return !selectedItems.items.isEmpty();
    }

    /** The key of the one item highlighted outside selection mode (null when none). */
    public final MutableState selectedKey = StateFactory.mutableStateOf(null);
}
