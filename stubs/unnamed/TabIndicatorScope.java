// Stand-in for material3's TabIndicatorScope (the receiver of a TabRow's indicator lambda) under
// the name TabIndicatorScope: the tabs' positions (brush: a list of TabSpan) and whether the indicator
// takes the width of the tab's content rather than of the whole tab (path).
package unnamed;

import java.util.List;

public class TabIndicatorScope {
    public final List brush;
    public final boolean path;

    public TabIndicatorScope(List tabPositions, boolean matchContentSize) {
        this.brush = tabPositions;
        this.path = matchContentSize;
    }

    /** One tab's place in the row, in dp: its left edge, its width and its content's width. */
    public static final class TabSpan {
        public final float left;
        public final float width;
        public final float contentWidth;

        public TabSpan(float left, float width, float contentWidth) {
            this.left = left;
            this.width = width;
            this.contentWidth = contentWidth;
        }
    }
}
