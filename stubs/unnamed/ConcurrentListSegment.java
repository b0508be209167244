// Stand-in for kotlinx.coroutines' internal Segment (a node of a concurrent linked list of
// segments): its id.
package unnamed;

public class ConcurrentListSegment {
    public final long id;

    public ConcurrentListSegment(long id) {
        this.id = id;
    }
}
