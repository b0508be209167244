package unnamed;

import java.util.ArrayList;

/** The library's selection: the selected items (by their BookFolderItem id, the item's key), in the order they were selected. */
public class SelectionState {
    public final ItemList selectedItems = new ItemList(new SnapshotList());
    /** The kind of the listed item with this key (the library sets it). */
    public java.util.function.LongFunction<SelectedKind> kindOf;

    /** Whether the library is in selection mode (something is selected). */
    public boolean isSelecting() {
        return !selectedItems.items.isEmpty();
    }

    /** Whether the item with this key is selected. */
    public boolean isSelected(long key) {
        return selectedItems.items.contains(new SelectedItem(kindOf.apply(key), key));
    }

    /** Selects the item with this key, or deselects it when it is selected. */
    public void toggle(long key) {
        SelectedItem item = new SelectedItem(kindOf.apply(key), key);
        if (!selectedItems.items.remove(item)) {
            selectedItems.items.add(item);
        }
    }

    /** The key of the one item highlighted outside selection mode (null when none). */
    public final MutableState selectedKey = StateFactory.mutableStateOf(null);
}
