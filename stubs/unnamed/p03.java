// Stand-in for kotlinx.coroutines' internal Segment (a node of a concurrent linked list of
// segments) under the short name p03: its id.
package unnamed;

public class p03 {
    public final long id;

    public p03(long id) {
        this.id = id;
    }
}
