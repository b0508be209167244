// Stand-in for kotlinx.coroutines.flow.internal.AbstractSharedFlow as StateFlow names it: keeps one
// slot per collector, reusing freed ones; freeing a slot resumes the continuations it hands back.
package unnamed;

import java.util.Arrays;

public abstract class SlotAllocator {
    public AbstractSlot[] slots;
    public int collectorCount;

    protected abstract AbstractSlot createSlot();

    /** A slot for a new collector. */
    public final AbstractSlot allocateSlot() {
        synchronized (this) {
            if (slots == null) {
                slots = new AbstractSlot[2];
            } else if (collectorCount >= slots.length) {
                slots = Arrays.copyOf(slots, 2 * slots.length);
            }
            for (int i = 0; i < slots.length; i++) {
                AbstractSlot slot = slots[i];
                if (slot == null) {
                    slot = createSlot();
                    slots[i] = slot;
                }
                if (slot.tryAcquire(this)) {
                    collectorCount++;
                    return slot;
                }
            }
            throw new IllegalStateException("no free slot");
        }
    }

    /** Frees a collector's slot and resumes what it was holding back. */
    public final void freeSlot(AbstractSlot slot) {
        KotlinContinuation[] resumes;
        synchronized (this) {
            collectorCount--;
            resumes = slot.release(this);
        }
        for (KotlinContinuation continuation : resumes) {
            if (continuation != null) {
                continuation.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
    }
}
