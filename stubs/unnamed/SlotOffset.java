// Stand-in for an offset recorded for a group in the Compose runtime's source-information map.
package unnamed;

public final class SlotOffset {
    public final int offset;

    public SlotOffset(int offset) {
        this.offset = offset;
    }
}
