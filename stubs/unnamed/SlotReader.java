package unnamed;

import java.util.HashMap;

/**
 * Stand-in for the Compose runtime's SlotReader, as the CompositionLocal provider code reads it:
 * parentIndex is the handle of the next group at the composer's position, groupData maps handles
 * to groups, aux/groupGet read a group's data and slots, skipGroup steps over it.
 */
public final class SlotReader extends FlatSlotView {
    private final Composer composer;
    public final HashMap<Integer, SlotGroup> groupData = new HashMap<>();
    public int parentIndex = -1;

    /** The table read (entryAt: the node of a group, by its flat index; see FlatSlotView). */
    public final SlotTable table = new SlotTable();

    SlotReader(Composer composer) {
        this.composer = composer;
        this.table.view = this;
    }

    @Override
    SlotGroup rootGroup() {
        return composer.composition == null ? null : composer.composition.root;
    }

    void register(SlotGroup g) {
        groupData.put(g.id, g);
    }

    void unregister(SlotGroup g) {
        groupData.remove(g.id);
    }

    void sync() {
        if (composer.frames.isEmpty()) {
            parentIndex = -1;
            return;
        }
        Composer.Frame f = composer.frames.get(composer.frames.size() - 1);
        parentIndex = f.childIndex < f.group.children.size() ? f.group.children.get(f.childIndex).id : -1;
    }

    public Object aux(HashMap<Integer, SlotGroup> data, int index) {
        SlotGroup g = data.get(index);
        return g == null ? null : g.aux;
    }

    public Object groupGet(int index, int slot) {
        SlotGroup g = groupData.get(index);
        if (g == null || slot >= g.slots.size()) {
            return Marker.EMPTY;
        }
        return g.slots.get(slot);
    }

    public int skipGroup() {
        return composer.skipNextGroup();
    }
}
