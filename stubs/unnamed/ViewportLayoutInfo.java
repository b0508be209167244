// Stand-in for a lazy layout's layout info: the scroll orientation and the item count.
package unnamed;

public class ViewportLayoutInfo {
    public final Orientation orientation;
    public final int totalItemsCount;

    public ViewportLayoutInfo(Orientation orientation, int totalItemsCount) {
        this.orientation = orientation;
        this.totalItemsCount = totalItemsCount;
    }
}
