// Stand-in for Compose foundation's LazyListState as a lazy scroll sees it (a ListState by name):
// the first visible item and the layout info.
package unnamed;

public class LazyListState extends ListState {
    public int firstVisibleItemIndex;
    public ViewportLayoutInfo layoutInfo = new ViewportLayoutInfo(Orientation.Vertical, 0);

    @Override
    public int firstVisibleItemIndex() {
        return firstVisibleItemIndex;
    }

    @Override
    public ViewportLayoutInfo layoutInfo() {
        return layoutInfo;
    }

    /** How far (px) the first visible item is scrolled off the start. */
    public int firstVisibleItemScrollOffset;

    /** Measured item heights (px) by index, from the lists' last measure passes (see ListComposables). */
    public final java.util.Map<Integer, Integer> itemHeights = new java.util.HashMap<>();
    /** Called after each scroll that moves the first visible item or its offset. */
    public final java.util.List<Runnable> scrollListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Read by the list's composition; bumped after a scroll so the list composes its new window. */
    public final SnapshotMutableState scrollVersion = StateFactory.mutableStateOf(0);
    /** The item count of the list that shows this state, as last composed. */
    public int itemCount;
    /** How many items from the first visible one the list composes (grown by measuring). */
    public final SnapshotMutableState composedCount = StateFactory.mutableStateOf(1);
}
