// Stand-in for Compose's MeasureScope under the name LayoutScope: an intrinsic scope that can also
// make the measure result of a layout (its size, alignment lines and placement block).
package unnamed;

import java.util.Map;

public interface LayoutScope extends IntrinsicScope, NodeMeasureScope {
    LayoutResult layout(int width, int height, Map alignmentLines, Continuation placementBlock, Continuation rulers);
}
