// Stand-in for navigation's NavigatorState under the name ListState: the back stack of entries
// (a flow of the list), changed under lock.
package unnamed;

import java.util.ArrayList;

public class ListState {
    public final Object lock = new Object();
    public final MutableFlow flow = new MutableFlow(new ArrayList<>());

    /**
     * ListState also names a lazy list's state (ReaderUtils2.animateScrollToItem); LazyListState
     * is that state and gives these.
     */
    public int firstVisibleItemIndex() {
        throw new UnsupportedOperationException("not a lazy list state");
    }

    public ViewportLayoutInfo layoutInfo() {
        throw new UnsupportedOperationException("not a lazy list state");
    }
}
