// Stand-in for Compose's MeasureScope under the name Scope, where a layout lambda takes its
// receiver as Scope: layout(width, height, alignmentLines, placementBlock) makes the result without
// rulers.
package unnamed;

import java.util.Map;

public interface Scope extends LayoutScope {
    default LayoutResult layout(int width, int height, Map alignmentLines, Continuation placementBlock) {
        return layout(width, height, alignmentLines, placementBlock, null);
    }
}
