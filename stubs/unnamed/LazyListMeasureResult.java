// Stand-in for Compose foundation's LazyListMeasureResult (as LazyListLayoutInfo) under that name:
// the visible items and the spacing between them.
package unnamed;

import java.util.List;

public class LazyListMeasureResult {
    public final List<LazyListItem> visibleItemsInfo;
    public final int mainAxisItemSpacing;

    public LazyListMeasureResult(List<LazyListItem> visibleItemsInfo, int mainAxisItemSpacing) {
        this.visibleItemsInfo = visibleItemsInfo;
        this.mainAxisItemSpacing = mainAxisItemSpacing;
    }
}
