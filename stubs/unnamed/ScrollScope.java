// Stand-in for Compose foundation's LazyAnimateScrollScope (kind 0: a lazy list, else a lazy
// grid; state is that layout's state): the visible items, the distance to an item, and the snap
// to an item.
package unnamed;

public abstract class ScrollScope {
    public final int kind;
    public final Object state;

    protected ScrollScope(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    public abstract int firstVisibleIndex();

    /** The scroll offset of the first visible item, in pixels. */
    public abstract int firstVisibleOffset();

    public abstract int lastVisibleIndex();

    /** The distance in pixels to scroll for the item at index to be the first visible one. */
    public abstract int distanceTo(int index);

    /** Scrolls at once so that the item at index is the first visible one. */
    public abstract void snapTo(int index);

    /** Scrolls by pixels at once; returns the pixels consumed (less at an end of the list). */
    public abstract float scrollBy(float pixels);

    /**
     * Scrolls by an offset (packed x, y; only one axis set, as a scrolling logic makes it) from the
     * given source (1: a drag); returns the offset consumed on that axis.
     */
    public long scrollBy(long offset, int source) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        if (y == 0.0f) {
            float consumed = scrollBy(x);
            return ((long) Float.floatToRawIntBits(consumed) << 32) | (Float.floatToRawIntBits(0.0f) & 0xffffffffL);
        }
        float consumed = scrollBy(y);
        return ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(consumed) & 0xffffffffL);
    }
}
