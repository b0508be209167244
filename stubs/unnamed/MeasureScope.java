// Stand-in for Compose UI's MeasureScope under its own name (see LayoutScope): layout with the
// alignment lines and the placement block, without rulers.
package unnamed;

public interface MeasureScope extends LayoutScope {
    default LayoutResult layout(int width, int height, java.util.Map alignmentLines, Continuation placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, null);
    }
}
