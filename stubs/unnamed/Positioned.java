// Stand-in for Compose UI's RectManager under the name Positioned: the pending dispatch of
// on-positioned callbacks and the callbacks it runs; the layout nodes' rect list (rects,
// wordIndexOf(node)), the rect-changed callbacks by node id (throttledCallbacks) and whether a
// dispatch is due (isDirty, dispatchCallbacks).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Positioned {
    public Object pending;
    public final List<Runnable> callbacks = new ArrayList<>();
    /** The rects of the layout nodes (three words each), the rect-changed callbacks by node id, and whether a dispatch is due. */
    public final RectList rects = new RectList();
    public final ThrottledCallbacks throttledCallbacks = new ThrottledCallbacks();
    public boolean isDirty;

    /** The index of the node's first word in rects, taking an entry for it when it has none. */
    public int wordIndexOf(LayoutNode node) {
        if (node.rectEntryIndex < 0) {
            node.rectEntryIndex = rects.add() / 3;
        }
        return node.rectEntryIndex * 3;
    }

    /** Dispatches when one is due: runs the on-positioned callbacks and clears the flag. */
    public void dispatchCallbacks() {
        if (isDirty) {
            isDirty = false;
            dispatch();
        }
    }

    /** Runs every on-positioned callback. */
    public void dispatch() {
        for (Runnable callback : new ArrayList<>(callbacks)) {
            callback.run();
        }
    }
}
