// Stand-in for Compose foundation's PagerMeasureResult (PagerLayoutInfo) under the name
// PagerLayoutResult: the visible pages of the last layout pass, their size and the paddings.
package unnamed;

import java.util.Collections;
import java.util.List;

public class PagerLayoutResult {
    public ShapeRenderer renderer;
    public List visibleItems = Collections.emptyList();
    public int afterContentPadding;
    public int beforeContentPadding;
    public int pageSize;

    public PagerLayoutResult() {
    }

    public PagerLayoutResult(List visibleItems, int pageSize, int beforeContentPadding, int afterContentPadding) {
        this.visibleItems = visibleItems;
        this.pageSize = pageSize;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
    }
}
