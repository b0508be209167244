// Stand-in for Compose text's HorizontalPositionCache under the name HorizontalPositions: the x
// of a caret offset on its line, in the line's primary or secondary direction. Upstream places
// an offset at a line break at the end of the line before it.
package unnamed;

import android.text.Layout;

public final class HorizontalPositions {
    public final LayoutInfo layoutInfo;

    public HorizontalPositions(LayoutInfo layoutInfo) {
        this.layoutInfo = layoutInfo;
    }

    public float getHorizontalPosition(int offset, boolean upstream, boolean cache, boolean primary) {
        Layout layout = layoutInfo.layout;
        int line = upstream && offset > 0 ? layout.getLineForOffset(offset - 1) : layout.getLineForOffset(offset);
        if (upstream && offset > 0 && offset == layout.getLineEnd(line) && offset < layout.getText().length()) {
            return layout.getParagraphDirection(line) == Layout.DIR_LEFT_TO_RIGHT ? layout.getLineRight(line) : layout.getLineLeft(line);
        }
        return primary ? layout.getPrimaryHorizontal(offset) : layout.getSecondaryHorizontal(offset);
    }
}
