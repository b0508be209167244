// Stand-in for Compose foundation's LazyLayoutItemAnimator: keeps track of the items of a lazy
// layout that are animating out (their drawing layers), drawn by its displaying node until they
// finish; reset forgets them.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Animator {
    /** The key and index of the last item measured. */
    public Object lastKey;
    public int lastIndex = -1;
    /** The node that draws the disappearing items, while attached. */
    public DisplayItem displayingNode;
    /** Draws of the items animating out, each at its place in the lazy layout. */
    public final List<DrawModifierNode> disappearingItems = new ArrayList<>();

    public void reset() {
        disappearingItems.clear();
        lastKey = null;
        lastIndex = -1;
    }
}
