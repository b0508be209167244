// Stand-in for kotlinx.coroutines.internal.LockFreeLinkedListNode: a node of a circular doubly linked
// list whose head is a NodeList. A node is removed logically by swapping its next for a Removed
// marker (a CAS on NEXT_OFFSET); helpRemove, called on the successor, then unlinks the removed
// nodes before it. Links are changed under one lock; the marking CAS needs none.
package unnamed;

public class LockFreeLinkedListNode {
    public static final long NEXT_OFFSET = UnsafeAccess.offsetOf(LockFreeLinkedListNode.class, "_next");
    public static final long PREV_OFFSET = UnsafeAccess.offsetOf(LockFreeLinkedListNode.class, "_prev");
    public static final long REMOVED_REF_OFFSET = UnsafeAccess.offsetOf(LockFreeLinkedListNode.class, "_removedRef");
    private static final Object LOCK = new Object();

    private volatile Object _next = this;
    private volatile Object _prev = this;
    private volatile Object _removedRef;

    /** The raw next: a node, or a Removed marker when this node is removed. */
    public final Object getNext() {
        return _next;
    }

    public final boolean isRemoved() {
        return _next instanceof Removed;
    }

    /** The successor node, past a removal marker. */
    public final LockFreeLinkedListNode getNextNode() {
        Object next = _next;
        return next instanceof Removed ? ((Removed) next).ref : (LockFreeLinkedListNode) next;
    }

    /** Adds node at the end of the list whose head this is. */
    public final void addLast(LockFreeLinkedListNode node) {
        synchronized (LOCK) {
            while (true) {
                LockFreeLinkedListNode last = (LockFreeLinkedListNode) _prev;
                node._prev = last;
                node._next = this;
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(last, NEXT_OFFSET, this, node)) {
                    _prev = node;
                    return;
                }
                // last was removed meanwhile: unlink it and try again.
                helpRemoveLocked();
            }
        }
    }

    /** Unlinks the removed nodes just before this one. */
    public final void helpRemove() {
        synchronized (LOCK) {
            helpRemoveLocked();
        }
    }

    private void helpRemoveLocked() {
        LockFreeLinkedListNode prev = (LockFreeLinkedListNode) _prev;
        while (prev != this && prev.isRemoved()) {
            LockFreeLinkedListNode before = (LockFreeLinkedListNode) prev._prev;
            // before's next is prev (or a marker on before, handled when before's turn comes).
            if (!UnsafeAccess.UNSAFE.compareAndSwapObject(before, NEXT_OFFSET, prev, this)) {
                Object beforeNext = before._next;
                if (beforeNext instanceof Removed && ((Removed) beforeNext).ref == prev) {
                    UnsafeAccess.UNSAFE.putObjectVolatile(before, NEXT_OFFSET, new Removed(this));
                }
            }
            _prev = before;
            prev = before;
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Integer.toHexString(System.identityHashCode(this));
    }
}
