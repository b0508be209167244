/*
 * Single-holder slot kept in the claimed reference: tryAcquire succeeds only while it is null and
 * then stores CharTest.PENDING, and release sets it back to null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ClaimPermit extends AbstractSlot {
    public final AtomicReference claimed = new AtomicReference(null);

    @Override
    public final boolean tryAcquire(SlotAllocator req) {
        StateFlowSource somaticRequest = (StateFlowSource) req;
        if (this.claimed.get() != null) {
            return false;
        }
        this.claimed.set(CharTest.PENDING);
        return true;
    }

    @Override
    public final KotlinContinuation[] release(SlotAllocator req) {
        StateFlowSource somaticRequest = (StateFlowSource) req;
        this.claimed.set(null);
        // Returns the shared empty array, so a release never hands back continuations to resume.
        return CharTest.EMPTY_RESUMES;
    }
}
