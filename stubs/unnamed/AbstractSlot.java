// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot as StateFlow's slots name it:
// tryAcquire claims the slot for a new collector, release frees it and gives the continuations to resume.
package unnamed;

public abstract class AbstractSlot {
    public abstract boolean tryAcquire(SlotAllocator owner);

    public abstract KotlinContinuation[] release(SlotAllocator owner);
}
