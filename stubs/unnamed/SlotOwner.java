// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow as SharedFlow names it: keeps one
// slot per collector, reusing freed ones; freeing a slot resumes the continuations it hands back.
package unnamed;

import java.util.Arrays;

public abstract class SlotOwner {
    public CollectorSlot[] slots;
    public int collectorCount;

    protected abstract CollectorSlot createSlot();

    /**
     * Unlike kotlinx.coroutines, this stub updates no subscription count and always scans for a
     * free slot from index 0.
     */
    public final CollectorSlot allocateSlot() {
        synchronized (this) {
            if (slots == null) {
                slots = new CollectorSlot[2];
            } else if (collectorCount >= slots.length) {
                slots = Arrays.copyOf(slots, 2 * slots.length);
            }
            for (int i = 0; i < slots.length; i++) {
                CollectorSlot slot = slots[i];
                if (slot == null) {
                    slot = createSlot();
                    slots[i] = slot;
                }
                if (slot.allocate(this)) {
                    collectorCount++;
                    return slot;
                }
            }
            throw new IllegalStateException("no free slot");
        }
    }

    public final void freeSlot(CollectorSlot slot) {
        Resumer[] resumes;
        synchronized (this) {
            collectorCount--;
            resumes = slot.free(this);
        }
        for (Resumer continuation : resumes) {
            if (continuation != null) {
                continuation.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
    }
}
