// Stand-in for Compose foundation's IntrinsicWidthNode: a layout node that measures its content at
// a fixed width, the content's min or max intrinsic width (size); with enforce the width is kept
// inside the incoming constraints.
package unnamed;

import java.util.Collections;

public final class IntrinsicWidthNode extends ModifierChainNode implements PlaceableFactory {
    public IntrinsicSize size;
    public boolean enforce;

    public IntrinsicWidthNode(int unused) {
    }

    @Override
    public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        int maxHeight = Constraints.maxHeight(constraints);
        int width = size == IntrinsicSize.Min ? measurable.minIntrinsicWidth(maxHeight) : measurable.maxIntrinsicWidth(maxHeight);
        if (width < 0) {
            width = 0;
        }
        long childConstraints = Constraints.pack(width, width, Constraints.minHeight(constraints), maxHeight);
        if (enforce) {
            int w = Constraints.constrainWidth(constraints, width);
            childConstraints = Constraints.pack(w, w, Constraints.minHeight(constraints), maxHeight);
        }
        final Placeable placeable = ((Measurable) measurable).measure(childConstraints);
        return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(),
                placementScope -> {
                    ((PlacementScope) placementScope).placeRelative(placeable, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, null);
    }
}
