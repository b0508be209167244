// Stand-in for a drag-offset holder: e sets the packed offset, c is the
// callback run after a change.
package unnamed;

public class DragOffsetHolder {
    public long offset;
    public final kotlin.jvm.functions.Function0 c;

    public DragOffsetHolder(long offset, kotlin.jvm.functions.Function0 c) {
        this.offset = offset;
        this.c = c;
    }

    public void e(long offset) {
        this.offset = offset;
    }
}
