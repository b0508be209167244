// Stand-in for Compose runtime's SlotTable as the source-information iterator (RegexMatchIterator
// mode 1) reads it: version counts the table's changes, so an iterator made at one version can
// tell that the table changed under it.
package unnamed;

public class SlotTable {
    public int version;
    /** The flat view of the tree this table is read through (SlotReader.table). */
    FlatSlotView view;

    /** The node emitted by the group at flat index (null for a group that is not a node). */
    public Object entryAt(int index) {
        return view == null ? null : view.nodeAt(index);
    }
}
