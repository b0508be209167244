// Stand-in for Compose UI's PointerInputChange under the name PointerChange: one pointer in one
// event, in the receiving node's coordinates (position, previousPosition: packed offsets), whether
// it is pressed now and was before, its tool type (MotionEvent.TOOL_TYPE_*), a scroll delta, and
// whether a node consumed it. The copies a node receives share one consumed state. Its position
// and previous position are SizeInfo's (the same change as a drag callback gets it).
package unnamed;

import android.graphics.PointF;

public final class PointerChange extends SizeInfo {
    public final long id;
    public final long uptimeMillis;
    public final boolean pressed;
    public final long previousUptimeMillis;
    public final boolean previousPressed;
    public final int type;
    public final PointF scrollDelta;
    private final boolean[] consumed;

    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition,
            boolean previousPressed, int type, PointF scrollDelta) {
        this(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, type, scrollDelta, new boolean[1]);
    }

    private PointerChange(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis, long previousPosition,
            boolean previousPressed, int type, PointF scrollDelta, boolean[] consumed) {
        super(position, previousPosition);
        this.id = id;
        this.uptimeMillis = uptimeMillis;
        this.pressed = pressed;
        this.previousUptimeMillis = previousUptimeMillis;
        this.previousPressed = previousPressed;
        this.type = type;
        this.scrollDelta = scrollDelta;
        this.consumed = consumed;
    }

    /** The same change moved by (-dx, -dy): as seen by a node whose corner is at dx, dy. */
    public PointerChange offsetBy(float dx, float dy) {
        return new PointerChange(id, uptimeMillis, PackedOffset.minus(position, PackedOffset.pack(dx, dy)), pressed, previousUptimeMillis,
                PackedOffset.minus(previousPosition, PackedOffset.pack(dx, dy)), previousPressed, type, scrollDelta, consumed);
    }

    public long getId() {
        return id;
    }

    public long getPosition() {
        return position;
    }

    public boolean getPressed() {
        return pressed;
    }

    public void consume() {
        consumed[0] = true;
    }

    public boolean isConsumed() {
        return consumed[0];
    }

    public boolean changedToDown() {
        return !isConsumed() && !previousPressed && pressed;
    }

    public boolean changedToDownIgnoreConsumed() {
        return !previousPressed && pressed;
    }

    public boolean changedToUp() {
        return !isConsumed() && previousPressed && !pressed;
    }

    public boolean changedToUpIgnoreConsumed() {
        return previousPressed && !pressed;
    }

    /** The movement since the previous event (packed offset). */
    public long positionChange() {
        return PackedOffset.minus(position, previousPosition);
    }

    /** Whether the pointer is outside a node of size (packed ints) grown by padding (packed floats). */
    public boolean isOutOfBounds(long size, long padding) {
        float x = PackedOffset.getX(position);
        float y = PackedOffset.getY(position);
        float w = (int) (size >> 32);
        float h = (int) size;
        float px = PackedOffset.getX(padding);
        float py = PackedOffset.getY(padding);
        return x < -px || x > w + px || y < -py || y > h + py;
    }

    @Override
    public String toString() {
        return "PointerInputChange(id=" + id + ", position=" + new PackedOffset(position) + ", pressed=" + pressed + ", previousPressed="
                + previousPressed + ", consumed=" + isConsumed() + ")";
    }
}
