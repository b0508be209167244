/*
 * Places one or two measured viewports with a LayoutPlacer and returns the unit value. When both
 * are present, each is centered horizontally and they are stacked from the bottom. The first sits
 * above the bottom offset plus a spacing. The second sits above the first by its own height and a
 * vertical gap, less the top offset. When only one is present, it is placed at x 0 and centered
 * vertically.
 */
package unnamed;

public final class CenteredPairLayout implements kotlin.jvm.functions.Function1 {
    public final Viewport first;
    public final Viewport second;
    public final MeasureContext density;
    public final int width;
    public final int height;
    public final Integer topOffset;
    public final Integer bottomOffset;

    public CenteredPairLayout(Viewport first, Viewport second, MeasureContext density, int width, int height, Integer topOffset, Integer bottomOffset) {
        this.first = first;
        this.second = second;
        this.density = density;
        this.width = width;
        this.height = height;
        this.topOffset = topOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final Object invoke(Object param) {
        LayoutPlacer placer = (LayoutPlacer) param;
        Viewport first = this.first;
        Viewport second = this.second;
        int height = this.height;
        // Both offsets must be non-null here, since getClass on either throws a
        // NullPointerException; they are not read when a viewport is missing.
        if (first != null && second != null) {
            int topOffset;
            int bottomOffset;
            Integer integer = this.topOffset;
            Integer topVal = integer;
            topVal.getClass();
            topOffset = topVal.intValue();
            Integer integer2 = this.bottomOffset;
            Integer bottomVal = integer2;
            bottomVal.getClass();
            bottomOffset = bottomVal.intValue();
            // Equal top and bottom offsets select the matched gap; any difference selects the
            // unmatched one.
            float spacing = (topOffset == bottomOffset) ? PairLayoutDefaults.matchedGap : PairLayoutDefaults.unmatchedGap;
            int spacingPx = this.density.roundToPx(spacing);
            int paddingY = this.density.roundToPx(LayoutDefaults.strokeWidth);
            int rowSpacing = spacingPx + paddingY;
            int secondHeight = second.height;
            float vGap = PairLayoutDefaults.verticalGap;
            int secondVOffset = this.density.dpToPx(vGap);
            int secondTotalHeight = secondHeight + secondVOffset;
            int secondY = secondTotalHeight - topOffset;
            int firstX = (this.width - first.width) / 2;
            int baseRowY = height - bottomOffset - rowSpacing;
            LayoutPlacer.place(placer, first, firstX, baseRowY);
            int secondX = (this.width - second.width) / 2;
            // Example: height 100, bottomOffset 10 and rowSpacing 6 give baseRowY 84; a second
            // height of 20, a 4 px gap and topOffset 8 give secondY 16, so the second row starts
            // at y 68.
            int secondRowY = baseRowY - secondY;
            LayoutPlacer.place(placer, second, secondX, secondRowY);
        } else {
            if (first != null) {
                float singleOffsetT = PairLayoutDefaults.singleOffset;
                int firstY = (height - first.height) / 2;
                LayoutPlacer.place(placer, first, 0, firstY);
            } else if (second != null) {
                float singleOffsetT2 = PairLayoutDefaults.singleOffset;
                int secondY2 = (height - second.height) / 2;
                LayoutPlacer.place(placer, second, 0, secondY2);
            }
            Object obj = UnitValue.INSTANCE;
            return obj;
        }
        Object obj2 = UnitValue.INSTANCE;
        return obj2;
    }
}
