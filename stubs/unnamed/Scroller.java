// Stand-in for Compose foundation's ScrollingLayoutNode under the name Scroller: the scroll state
// its content is placed by and whether it scrolls vertically.
package unnamed;

public class Scroller {
    public final ScrollState scrollState;
    public final boolean vertical;

    public Scroller(ScrollState scrollState, boolean vertical) {
        this.scrollState = scrollState;
        this.vertical = vertical;
    }
}
