// Stand-in for the atomicfu field updater of Segment.next under the name LinkedSegment:
// NEXT_OFFSET is the Unsafe offset of SegmentNode.next.
package unnamed;

public final class LinkedSegment {
    private LinkedSegment() {
    }

    public static final long NEXT_OFFSET;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(SegmentNode.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
