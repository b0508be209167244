// Stand-in for the image loader's EmptyMeasurePolicy: a layout with no children, as small as the
// constraints allow (its modifier, the image's painter node, gives it the image's size).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyMeasurePolicy implements IntrinsicMeasurePolicy {
    public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();

    private EmptyMeasurePolicy() {
    }

    @Override
    public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
        return ((LayoutScope) scope).layout(Constraints.minWidth(constraints), Constraints.minHeight(constraints), Collections.emptyMap(),
                placementScope -> kotlin.Unit.INSTANCE, null);
    }
}
