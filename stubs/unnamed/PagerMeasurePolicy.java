// Stand-in for Compose foundation's pager measure policy under the name PagerMeasurePolicy: the
// composed pages (LazyLayouts composes the state's firstComposedPage on) each get the width
// pageSize gives of the space inside the content padding and the height inside it; they lie side
// by side from the current page, moved by the offset fraction and by the snap position (layoutSpec),
// mirrored right to left.
package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

public class PagerMeasurePolicy implements MeasurePolicySpec {
    public final PageState state;
    public final ContentPadding contentPadding;
    public final SpecHolder pageSize;
    public final ItemProviderRef itemProvider;
    public final Computable pageCount;
    public final SnapPosition snapPosition;
    public final SpecHolder key;
    public final CoroutineScope coroutineScope;

    public PagerMeasurePolicy(PageState state, ContentPadding contentPadding, SpecHolder pageSize, ItemProviderRef itemProvider, Computable pageCount,
            SnapPosition snapPosition, SpecHolder key, CoroutineScope coroutineScope) {
        this.state = state;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize != null ? pageSize : SpecHolder.DEFAULT;
        this.itemProvider = itemProvider;
        this.pageCount = pageCount;
        this.snapPosition = snapPosition != null ? snapPosition : SnapPosition.START;
        this.key = key;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
        // Pages always lie in a row here, while Compose's policy also stacks them in a column for
        // a vertical pager.
        boolean rtl = scope.getLayoutDirection() == LayoutDirection.Rtl;
        DirectionMode direction = rtl ? DirectionMode.Rtl : DirectionMode.Ltr;
        int width = Constraints.maxWidth(constraints);
        int height = Constraints.maxHeight(constraints);
        int before = contentPadding == null ? 0 : scope.roundToPx(contentPadding.start(direction));
        int after = contentPadding == null ? 0 : scope.roundToPx(contentPadding.end(direction));
        int top = contentPadding == null ? 0 : scope.roundToPx(contentPadding.top());
        int bottom = contentPadding == null ? 0 : scope.roundToPx(contentPadding.bottom());
        int layoutWidth = width == Constraints.Infinity ? 0 : width;
        int available = Math.max(0, layoutWidth - before - after);
        int page = Math.max(0, pageSize.pageSize(available, 0));
        int pageHeight = height == Constraints.Infinity ? Constraints.Infinity : Math.max(0, height - top - bottom);
        // This stub has no page spacing, so the size with spacing is just the page width; Compose
        // adds the pager's page spacing to it.
        state.pageSizeWithSpacing = page;
        int count = ((Number) pageCount.compute()).intValue();
        // Only children that are already composed get measured here, whereas Compose's policy
        // composes the pages it needs while it measures.
        int n = Math.min(state.composedPageCount, measurables.size());
        VResult[] placeables = new VResult[n];
        int tallest = 0;
        for (int i = 0; i < n; i++) {
            placeables[i] = ((Measurable) measurables.get(i)).measure(Constraints.pack(page, page, 0, pageHeight));
            tallest = Math.max(tallest, placeables[i].height);
        }
        int layoutHeight = height == Constraints.Infinity ? tallest + top + bottom : height;
        int current = state.current();
        int shift = Math.round(state.currentPageOffsetFraction * page);
        int first = state.firstComposedPage;
        return ((LayoutScope) scope).layout(layoutWidth, layoutHeight, Collections.emptyMap(), placementScope -> {
            for (int i = 0; i < placeables.length; i++) {
                int index = first + i;
                int x = before + snapPosition.position(layoutWidth, page, before, after, index, count) + (index - current) * page - shift;
                if (rtl) {
                    x = layoutWidth - x - placeables[i].width;
                }
                ((PlacementScope) placementScope).place(placeables[i], x, top);
            }
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
