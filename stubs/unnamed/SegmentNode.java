// Stand-in for kotlinx.coroutines' internal Segment (ConcurrentLinkedListNode) under the name
// SegmentNode: a node of a lock-free segment list with an id; next is the successor (read and set
// through LinkedSegment.NEXT_OFFSET), removed segments report isDeleted and are unlinked by
// cleanup.
package unnamed;

public abstract class SegmentNode {
    public final long id;
    /** The successor segment, or GraphicsUtils.closedState once the list is closed. */
    public volatile Object next;
    public volatile SegmentNode prev;
    private volatile boolean removed;

    protected SegmentNode(long id, SegmentNode prev) {
        this.id = id;
        this.prev = prev;
    }

    public boolean isDeleted() {
        return removed;
    }

    /** Marks the segment removed (its cleanup may then unlink it). */
    public void markRemoved() {
        removed = true;
    }

    /** Unlinks this segment: the previous live segment's next and the next segment's prev skip it. */
    public void cleanup() {
        Object nextObject = next;
        if (!(nextObject instanceof SegmentNode)) {
            return;
        }
        SegmentNode after = (SegmentNode) nextObject;
        SegmentNode before = prev;
        while (before != null && before.isDeleted()) {
            before = before.prev;
        }
        after.prev = before;
        if (before != null) {
            before.next = after;
        }
    }
}
