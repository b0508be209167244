// Stand-in for Compose foundation's PageInfo (a visible pager page) under the name OffsetAnchor:
// its index and its offset from the start of the viewport.
package unnamed;

public class OffsetAnchor {
    public final int index;
    public final int offset;

    public OffsetAnchor(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }
}
