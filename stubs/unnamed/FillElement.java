// Stand-in for Compose foundation-layout's FillElement (fillMaxWidth/Height/Size): the content is
// made fraction of the largest width (direction 0), height (1) or both (2) the constraints allow.
package unnamed;

import java.util.Collections;

public final class FillElement extends ValueElement {
    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        super(direction, fraction);
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    static final class Node extends ValueElement.Node<FillElement> implements PlaceableFactory {
        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            int minWidth = Constraints.minWidth(constraints);
            int maxWidth = Constraints.maxWidth(constraints);
            int minHeight = Constraints.minHeight(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            if (element.direction != 1 && maxWidth != Constraints.Infinity) {
                int w = Math.max(minWidth, Math.min(maxWidth, Math.round(maxWidth * element.fraction)));
                minWidth = w;
                maxWidth = w;
            }
            if (element.direction != 0 && maxHeight != Constraints.Infinity) {
                int h = Math.max(minHeight, Math.min(maxHeight, Math.round(maxHeight * element.fraction)));
                minHeight = h;
                maxHeight = h;
            }
            final Placeable placeable = ((Measurable) measurable).measure(Constraints.pack(minWidth, maxWidth, minHeight, maxHeight));
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
