// Stand-in for Compose foundation-layout's RowColumnMeasurePolicy: measures the children one after
// another along the main axis (each gets what the ones before left over; weighted ones then share
// what the rest left), sizes the layout to wrap them within the constraints, places them with the
// arrangement along the main axis and the cross-axis alignment across it.
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class LinearPolicy implements IntrinsicMeasurePolicy {
    public final Arrangement arrangement;
    public final boolean horizontal;

    protected LinearPolicy(Arrangement arrangement, boolean horizontal) {
        this.arrangement = arrangement;
        this.horizontal = horizontal;
    }

    /** The cross-axis position of a child of size crossSize in a layout crossSpace across. */
    protected abstract int crossPosition(int crossSize, int crossSpace, LayoutDirection layoutDirection);

    @Override
    public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
        int mainMin = horizontal ? Constraints.minWidth(constraints) : Constraints.minHeight(constraints);
        int mainMax = horizontal ? Constraints.maxWidth(constraints) : Constraints.maxHeight(constraints);
        int crossMin = horizontal ? Constraints.minHeight(constraints) : Constraints.minWidth(constraints);
        int crossMax = horizontal ? Constraints.maxHeight(constraints) : Constraints.maxWidth(constraints);
        int n = measurables.size();
        int spacing = n == 0 ? 0 : scope.roundToPx(arrangement.getSpacing());
        VResult[] placeables = new VResult[n];
        int[] mainSizes = new int[n];
        // Weighted children (in a bounded layout) share what the others leave over, each exactly its part.
        float[] weights = new float[n];
        float totalWeight = 0.0f;
        for (int i = 0; mainMax != Constraints.Infinity && i < n; i++) {
            weights[i] = WeightData.of(measurables.get(i));
            totalWeight += weights[i];
        }
        int used = spacing * Math.max(0, n - 1);
        int crossSize = 0;
        for (int pass = 0; pass < 2; pass++) {
            int remaining = Math.max(0, mainMax - used);
            for (int i = 0; i < n; i++) {
                if ((weights[i] > 0.0f) != (pass == 1)) {
                    continue;
                }
                int min = pass == 1 ? Math.round(remaining * weights[i] / totalWeight) : 0;
                int left = pass == 1 ? min : mainMax == Constraints.Infinity ? Constraints.Infinity : Math.max(0, mainMax - used);
                long childConstraints = horizontal ? Constraints.pack(min, left, 0, crossMax) : Constraints.pack(0, crossMax, min, left);
                VResult p = ((Measurable) measurables.get(i)).measure(childConstraints);
                placeables[i] = p;
                mainSizes[i] = horizontal ? p.width : p.height;
                used += mainSizes[i];
                crossSize = Math.max(crossSize, horizontal ? p.height : p.width);
            }
        }
        int mainSize = Math.max(used, mainMin);
        if (mainMax != Constraints.Infinity) {
            mainSize = Math.min(mainSize, mainMax);
        }
        crossSize = Math.max(crossSize, crossMin);
        if (crossMax != Constraints.Infinity) {
            crossSize = Math.min(crossSize, crossMax);
        }
        LayoutDirection direction = scope.getLayoutDirection();
        int[] positions = new int[n];
        arrangement.arrange(scope, mainSize, mainSizes, horizontal ? direction : LayoutDirection.Ltr, positions);
        final int cross = crossSize;
        int width = horizontal ? mainSize : crossSize;
        int height = horizontal ? crossSize : mainSize;
        return ((LayoutScope) scope).layout(width, height, Collections.emptyMap(), placementScope -> {
            for (int i = 0; i < n; i++) {
                VResult p = placeables[i];
                if (horizontal) {
                    ((PlacementScope) placementScope).place(p, positions[i], crossPosition(p.height, cross, direction));
                } else {
                    ((PlacementScope) placementScope).place(p, crossPosition(p.width, cross, direction), positions[i]);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
