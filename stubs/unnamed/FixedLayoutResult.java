// Stand-in for the measure result of an intrinsics measure scope (Compose's IntrinsicsMeasureScope
// layout): a fixed size and alignment lines; intrinsic results are never placed, so placing does nothing.
package unnamed;

import java.util.Map;

public final class FixedLayoutResult implements LayoutResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Continuation placementBlock;

    public FixedLayoutResult(int width, int height, Map alignmentLines, Continuation placementBlock) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
    }
}
