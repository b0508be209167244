/*
 * Tracks one collector's position in a SharedBuffer, where a position of -1 means the slot is
 * free. allocate claims the buffer's replay index, and free hands the held index back through
 * releaseIndex.
 */
package unnamed;

public final class PendingSeekOperation extends CollectorSlot {
    public long position = -1L;
    public Waiter source;

    // Claims the buffer's current replay index when this slot is still free.
    @Override
    public final boolean allocate(SlotOwner owner) {
        SharedBuffer buffer = (SharedBuffer) owner;
        long headWindowIndex = this.position;
        if (headWindowIndex < 0) {
            headWindowIndex = buffer.replayIndex;
            // For example, replayIndex 7 with minCollectorIndex 10 sets both position and
            // minCollectorIndex to 7.
            if (headWindowIndex < buffer.minCollectorIndex) {
                buffer.minCollectorIndex = headWindowIndex;
            }
            this.position = headWindowIndex;
            return true;
        }
        return false;
    }

    @Override
    public final Resumer[] free(SlotOwner owner) {
        SharedBuffer buffer = (SharedBuffer) owner;
        // The index is read before the reset so that releaseIndex receives the index that was
        // held.
        long headWindowIndex = this.position;
        this.position = -1L;
        this.source = null;
        return buffer.releaseIndex(headWindowIndex);
    }
}
