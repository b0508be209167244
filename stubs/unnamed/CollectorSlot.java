// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot as SharedFlow's slots name it:
// allocate claims the slot for a new collector, free releases it and gives the continuations to resume.
package unnamed;

public abstract class CollectorSlot {
    public abstract boolean allocate(SlotOwner owner);

    public abstract Resumer[] free(SlotOwner owner);
}
