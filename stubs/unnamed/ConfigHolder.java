// Stand-in for AnimatedContent's measure policy under the name ConfigHolder: every content on screen
// is measured with the incoming constraints, the layout takes the largest width and height of them
// (within the constraints) and places each one by the scope's contentAlignment (the scope's config;
// top start when it is not a two-dimensional alignment).
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ConfigHolder implements MeasurePolicyHandle {
    public final SourceHolder scope;

    public ConfigHolder(SourceHolder scope) {
        this.scope = scope;
    }

    @Override
    public MeasureResultSize measure(NodeMeasureScope measureScope, List measurables, long constraints) {
        int n = measurables.size();
        VResult[] placeables = new VResult[n];
        int width = 0;
        int height = 0;
        for (int i = 0; i < n; i++) {
            VResult p = ((Measurable) measurables.get(i)).measure(constraints);
            placeables[i] = p;
            width = Math.max(width, p.width);
            height = Math.max(height, p.height);
        }
        width = Constraints.constrainWidth(constraints, width);
        height = Constraints.constrainHeight(constraints, height);
        final long space = (long) width << 32 | (height & 0xffffffffL);
        final BoxAlign alignment = scope.config instanceof BoxAlign ? (BoxAlign) scope.config : LayoutDefaultsBase.TOP_START;
        LayoutDirection direction = measureScope.getLayoutDirection();
        return ((LayoutScope) measureScope).layout(width, height, Collections.emptyMap(), placementScope -> {
            for (int i = 0; i < n; i++) {
                VResult p = placeables[i];
                long size = (long) p.width << 32 | (p.height & 0xffffffffL);
                long pos = alignment.align(size, space, direction);
                ((PlacementScope) placementScope).place(p, (int) (pos >> 32), (int) pos);
            }
            return kotlin.Unit.INSTANCE;
        }, null);
    }
}
