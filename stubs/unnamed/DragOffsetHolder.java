// Stand-in for a drag-offset holder: setOffset sets the packed offset, onChange is the
// callback run after a change.
package unnamed;

public class DragOffsetHolder {
    public long offset;
    public final kotlin.jvm.functions.Function0 onChange;

    public DragOffsetHolder(long offset, kotlin.jvm.functions.Function0 onChange) {
        this.offset = offset;
        this.onChange = onChange;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }
}
