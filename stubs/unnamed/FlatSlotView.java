// Stand-in for the flat layout of the Compose runtime's slot table, as SlotReader and SlotWriter
// show it over this build's slot tree (SlotGroup): the groups in pre-order, group i's five ints at
// groups[i * 5] (key, flags, parent index, size of the group with its descendants, index of its
// first slot). Flag bit 29 marks an object key, bit 28 aux data, bit 30 a node group. The view is
// taken again from the tree at each indexed read (groups holds the last one taken), so indices
// are those of the tree as it stands.
package unnamed;

import java.util.ArrayList;

public abstract class FlatSlotView {
    static final int OBJECT_KEY = 1 << 29;
    static final int AUX = 1 << 28;
    static final int NODE = 1 << 30;

    public int[] groups = new int[0];
    /** The number of slots of all groups. */
    public int slotCount;
    final ArrayList<SlotGroup> flat = new ArrayList<>();

    /** The root of the tree shown; null while there is none. */
    abstract SlotGroup rootGroup();

    final void refresh() {
        flat.clear();
        SlotGroup root = rootGroup();
        if (root != null) {
            collect(root);
        }
        int[] g = new int[flat.size() * 5];
        int slots = 0;
        for (int i = 0; i < flat.size(); i++) {
            SlotGroup group = flat.get(i);
            g[i * 5] = group.key;
            g[i * 5 + 1] = (group.objectKey != null ? OBJECT_KEY : 0) | (group.aux != null ? AUX : 0) | (group.isNode ? NODE : 0);
            g[i * 5 + 2] = group.parent == null ? -1 : flat.indexOf(group.parent);
            g[i * 5 + 4] = slots;
            slots += group.slots.size();
        }
        for (int i = flat.size() - 1; i >= 0; i--) {
            int size = 1;
            for (SlotGroup child : flat.get(i).children) {
                size += g[flat.indexOf(child) * 5 + 3];
            }
            g[i * 5 + 3] = size;
        }
        groups = g;
        slotCount = slots;
    }

    private void collect(SlotGroup group) {
        flat.add(group);
        for (SlotGroup child : group.children) {
            collect(child);
        }
    }

    private SlotGroup at(int index) {
        refresh();
        return index >= 0 && index < flat.size() ? flat.get(index) : null;
    }

    /** The number of groups. */
    public int size() {
        refresh();
        return flat.size();
    }

    public int parentOf(int index) {
        refresh();
        return index >= 0 && index < flat.size() ? groups[index * 5 + 2] : -1;
    }

    public int parentOf(int[] groups, int index) {
        return parentOf(index);
    }

    public int groupKey(int index) {
        SlotGroup g = at(index);
        return g == null ? 0 : g.key;
    }

    public boolean hasObjectKey(int index) {
        SlotGroup g = at(index);
        return g != null && g.objectKey != null;
    }

    public Object objectKey(int[] groups, int index) {
        return objectKeyAt(index);
    }

    public Object objectKeyAt(int index) {
        SlotGroup g = at(index);
        return g == null ? null : g.objectKey;
    }

    public boolean hasAuxData(int index) {
        SlotGroup g = at(index);
        return g != null && g.aux != null;
    }

    /** Slot slot of group index, or the empty marker past its slots. */
    public Object slotAt(int index, int slot) {
        SlotGroup g = at(index);
        return g == null || slot < 0 || slot >= g.slots.size() ? Marker.EMPTY : g.slots.get(slot);
    }

    /** The node a node group emits (null for any other group). */
    public Object nodeAt(int index) {
        SlotGroup g = at(index);
        return g != null && g.isNode ? g.node : null;
    }

    /**
     * Whether the group's subtree holds a mark (movable content); this slot tree keeps no marks,
     * so none does.
     */
    public boolean containsMark(int index) {
        return false;
    }

    /** The source information recorded for the group: this runtime records none, so null. */
    public GroupInfo groupInfoAt(int index) {
        return null;
    }

    /** The address of group index in the group array (this view has no gap, so the index itself). */
    public int address(int index) {
        return index;
    }

    /** The index of the first slot of the group at address. */
    public int dataIndex(int[] groups, int address) {
        refresh();
        return address >= 0 && address < flat.size() ? this.groups[address * 5 + 4] : slotCount;
    }
}
