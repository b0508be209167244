// Stand-in for the Compose runtime's SlotWriter as the composition diagnostics read it: a flat
// view (see FlatSlotView) of a slot tree, with the group being written (currentParent, -1 for
// none), whether the writer is closed, and the recorded source-information offsets (none here).
package unnamed;

public final class SlotWriter extends FlatSlotView {
    private final SlotGroup root;
    public boolean closed;
    public int currentParent = -1;
    public SourceInfo sourceInformationMap;

    public SlotWriter(SlotGroup root) {
        this.root = root;
    }

    @Override
    SlotGroup rootGroup() {
        return root;
    }
}
