package unnamed;

/**
 * The gesture state of a page's text selection: whether a press is down, where it went down (packed
 * offset) and whether it has moved far enough to be a drag.
 */
public final class SelectionTracker {
    /** How far (px) a press moves before it selects. */
    public static final float TOUCH_SLOP = 8.0F;

    public boolean down;
    public boolean dragging;
    public long downPosition;

    /** A press went down at position. */
    public void press(long position) {
        down = true;
        dragging = false;
        downPosition = position;
    }

    /** The press moved to position; true once it is a drag. */
    public boolean move(long position) {
        if (down && !dragging) {
            float dx = PackedOffset.getX(position) - PackedOffset.getX(downPosition);
            float dy = PackedOffset.getY(position) - PackedOffset.getY(downPosition);
            dragging = dx * dx + dy * dy > TOUCH_SLOP * TOUCH_SLOP;
        }
        return dragging;
    }

    /** The press ended; true when it was a drag. */
    public boolean release() {
        boolean wasDragging = dragging;
        down = false;
        dragging = false;
        return wasDragging;
    }
}
