// Stand-in for a lazy layout's measured item: its size packs width (upper 32 bits) and height
// (lower 32 bits).
package unnamed;

public class MeasuredItem {
    public final long size;

    public MeasuredItem(long size) {
        this.size = size;
    }

    public long getSize() {
        return size;
    }
}
