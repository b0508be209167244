// Stand-in for a drag-offset holder: e sets the packed offset, c is the
// callback run after a change.
package unnamed;

public class DragOffsetHolder {
    public long offset;
    public final NoArgFunction c;

    public DragOffsetHolder(long offset, NoArgFunction c) {
        this.offset = offset;
        this.c = c;
    }

    public void e(long offset) {
        this.offset = offset;
    }
}
