// Stand-in for Compose foundation-layout's Spacer under the name Spacers: an empty layout node as
// large as the smallest size its constraints allow (its modifier gives it a size).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class Spacers {
    private Spacers() {
    }

    /** SpacerMeasurePolicy. */
    public static final IntrinsicMeasurePolicy POLICY = new IntrinsicMeasurePolicy() {
        @Override
        public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
            int w = Constraints.hasBoundedWidth(constraints) && Constraints.hasFixedWidth(constraints) ? Constraints.maxWidth(constraints) : Constraints.minWidth(constraints);
            int h = Constraints.hasBoundedHeight(constraints) && Constraints.hasFixedHeight(constraints) ? Constraints.maxHeight(constraints) : Constraints.minHeight(constraints);
            return ((LayoutScope) scope).layout(w, h, Collections.emptyMap(), placementScope -> kotlin.Unit.INSTANCE, null);
        }
    };

    public static void spacer(UiModifier modifier, Composer composer, int changed) {
        composer.startReplaceableGroup(-72882467);
        ListComposables.startNode(composer, POLICY, modifier);
        composer.end(true);
        composer.end(false);
    }
}
