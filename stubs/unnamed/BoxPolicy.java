// Stand-in for Compose foundation-layout's Box measure policy (maybeCachedBoxMeasurePolicy): the
// children are stacked, each measured with loosened constraints (the incoming ones when
// propagateMinConstraints), the box wraps the largest within the constraints and each child is
// placed by its own BoxScope.align alignment or the box's.
package unnamed;

import java.util.Collections;
import java.util.List;

public class BoxPolicy implements IntrinsicMeasurePolicy, MeasurePolicyHandle {
    public final BoxAlign alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public MeasureResultSize measure(NodeMeasureScope scope, List measurables, long constraints) {
        long childConstraints = propagateMinConstraints ? constraints : Constraints.loosen(constraints);
        int n = measurables.size();
        VResult[] placeables = new VResult[n];
        BoxAlign[] aligns = new BoxAlign[n];
        int width = Constraints.minWidth(constraints);
        int height = Constraints.minHeight(constraints);
        // Every child, even one with Modifier.matchParentSize, is measured here with
        // childConstraints and counts toward the box size, whereas Compose measures
        // matchParentSize children afterwards at the box's final size.
        for (int i = 0; i < n; i++) {
            Object m = measurables.get(i);
            VResult p = ((Measurable) m).measure(childConstraints);
            placeables[i] = p;
            BoxAlign own = BoxChildData.of(m);
            aligns[i] = own != null ? own : alignment;
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        width = Constraints.constrainWidth(constraints, width);
        height = Constraints.constrainHeight(constraints, height);
        final long space = (long) width << 32 | (height & 0xffffffffL);
        LayoutDirection direction = scope.getLayoutDirection();
        return ((LayoutScope) scope).layout(width, height, Collections.emptyMap(), placementScope -> {
            for (int i = 0; i < n; i++) {
                VResult p = placeables[i];
                long size = (long) p.width << 32 | (p.height & 0xffffffffL);
                long pos = aligns[i].align(size, space, direction);
                ((PlacementScope) placementScope).place(p, (int) (pos >> 32), (int) pos);
            }
            return kotlin.Unit.INSTANCE;
        }, null);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BoxPolicy && ((BoxPolicy) other).alignment.equals(alignment)
                && ((BoxPolicy) other).propagateMinConstraints == propagateMinConstraints;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(propagateMinConstraints);
    }
}
