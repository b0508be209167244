/*
 * Job node that is both an entry in a job's lock-free node list and, when it stands alone, the
 * job's whole incomplete state, and it detaches itself on completion. If the job's state is this
 * node, a compare-and-swap resets the state to an empty active state. If the state holds a list,
 * the node marks itself deleted by pointing its next link at the successor's Removed wrapper, and
 * the successor finishes the unlink. The job field must be set before any of this runs.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class AbstractJobNode extends LockFreeLinkedListNode implements DisposableHandle, Incomplete {
    /**
     * Owning job; getJob fails while this is still null.
     */
    public JobSupport job;

    // Detaches this node: either resets the job state if this node is the state itself,
    // or marks this node as removed from the job's node list.
    @Override
    public final void completeNode() {
        JobSupport job = getJob();
        while (true) {
            Object state = job.getState();
            // A non-node state that carries a list means this node lives in that list; any other
            // non-node state, or one without a list, leaves nothing to detach.
            if (!(state instanceof AbstractJobNode)) {
                if ((state instanceof Incomplete) && ((Incomplete) state).getList() != null) {
                    while (true) {
                        Object next = getNext();
                        // A Removed successor means this node was already deleted, and a self link
                        // means it sits in no list; both end the call without change.
                        if (next instanceof Removed) {
                            return;
                        }
                        if (next == this) {
                            return;
                        }
                        next.getClass();
                        LockFreeLinkedListNode nextNode = (LockFreeLinkedListNode) next;
                        Unsafe unsafe = UnsafeAccess.UNSAFE;
                        long removedRefOffset = LockFreeLinkedListNode.REMOVED_REF_OFFSET;
                        // Reuses the Removed wrapper cached on the successor, creating and
                        // publishing it only on first use.
                        Removed removed = (Removed) unsafe.getObjectVolatile(nextNode, removedRefOffset);
                        if (removed == null) {
                            removed = new Removed(nextNode);
                            unsafe.putObjectVolatile(nextNode, removedRefOffset, removed);
                        }
                        Unsafe casUnsafe;
                        long nextOffset;
                        // A failed CAS is retried while the link still equals next; once the link
                        // has changed, the inner loop reads the new successor afresh.
                        do {
                            casUnsafe = UnsafeAccess.UNSAFE;
                            nextOffset = LockFreeLinkedListNode.NEXT_OFFSET;
                            if (casUnsafe.compareAndSwapObject(this, nextOffset, next, removed)) {
                                nextNode.helpRemove();
                                return;
                            }
                        } while (casUnsafe.getObjectVolatile(this, nextOffset) == next);
                    }
                }
                return;
            }
            if (state != this) {
                return;
            }
            // Only when this node is itself the state does it reset the job to the empty active
            // state; losing that race re-runs the whole check from a fresh state read.
            EmptyJobState emptyActive = Drawings.EMPTY_ACTIVE;
            Unsafe unsafe;
            long stateOffset;
            do {
                unsafe = UnsafeAccess.UNSAFE;
                stateOffset = JobSupport.STATE_OFFSET;
                if (unsafe.compareAndSwapObject(job, stateOffset, state, emptyActive)) {
                    return;
                }
            } while (unsafe.getObjectVolatile(job, stateOffset) == state);
        }
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    public Job getParent() {
        return getJob();
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public abstract boolean isCancelling();

    public abstract void onCancelled(Throwable th);

    public final JobSupport getJob() {
        JobSupport job = this.job;
        if (job != null) {
            return job;
        }
        ObjectUtils.throwUninitializedPropertyAccess("job");
        throw null;
    }

    @Override
    public final String toString() {
        // Needs the job to be set, because getJob fails on a null job even while printing.
        return getClass().getSimpleName() + '@' + ((Object) CharTest.hexAddress(this)) + "[job@" + ((Object) CharTest.hexAddress(getJob())) + ']';
    }
}
