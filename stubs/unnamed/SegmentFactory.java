// Stand-in for the createNewSegment function of kotlinx.coroutines' findSegmentInternal under the
// name SegmentFactory: the segment with the given id after prev.
package unnamed;

public interface SegmentFactory {
    Object create(long id, SegmentNode prev);
}
