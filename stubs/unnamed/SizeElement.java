// Stand-in for Compose foundation-layout's SizeElement (Modifier.size(width, height)): the content
// is measured at width x height dp, kept within the incoming constraints; a NaN side
// (Dp.Unspecified, as Modifier.height leaves the width) keeps the incoming constraints.
package unnamed;

import java.util.Collections;

/**
 * Fixes each non-NaN side at its dp size in pixels, clamped to the incoming range (300 px against
 * 0..200 gives exactly 200); a NaN side keeps the incoming range.
 */
public final class SizeElement extends ValueElement {
    public final float width;
    public final float height;

    public SizeElement(float width, float height) {
        super(width, height);
        this.width = width;
        this.height = height;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    static final class Node extends ValueElement.Node<SizeElement> implements PlaceableFactory {
        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            Density density = (Density) scope;
            int minW = Constraints.minWidth(constraints);
            int maxW = Constraints.maxWidth(constraints);
            int minH = Constraints.minHeight(constraints);
            int maxH = Constraints.maxHeight(constraints);
            if (!Float.isNaN(element.width)) {
                minW = maxW = Math.max(minW, Math.min(maxW, density.roundToPx(element.width)));
            }
            if (!Float.isNaN(element.height)) {
                minH = maxH = Math.max(minH, Math.min(maxH, density.roundToPx(element.height)));
            }
            final Placeable placeable = ((Measurable) measurable).measure(Constraints.pack(minW, maxW, minH, maxH));
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
