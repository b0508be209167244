// Stand-in for Compose foundation's DragEvent.DragDelta as the drag-to-scroll loop reads it: the
// moved offset (packed x, y), the time of the move, and whether it ends the drag. plus merges a
// queued event into this one: offsets add up, the later time and end flag win.
package unnamed;

public class DragEvent {
    public final long offset;
    public final long timeMillis;
    public final boolean isEnd;

    public DragEvent(long offset, long timeMillis, boolean isEnd) {
        this.offset = offset;
        this.timeMillis = timeMillis;
        this.isEnd = isEnd;
    }

    public DragEvent plus(DragEvent other) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (other.offset >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) other.offset);
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new DragEvent(packed, Math.max(timeMillis, other.timeMillis), isEnd || other.isEnd);
    }
}
