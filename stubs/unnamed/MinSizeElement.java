// Stand-in for Compose foundation-layout's SizeElement as Modifier.defaultMinSize / sizeIn(minWidth,
// minHeight): the content is made at least minWidth by minHeight dp (within the constraints).
package unnamed;

import java.util.Collections;

public final class MinSizeElement extends ValueElement {
    public final float minWidth;
    public final float minHeight;

    public MinSizeElement(float minWidth, float minHeight) {
        super(minWidth, minHeight);
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    static final class Node extends ValueElement.Node<MinSizeElement> implements PlaceableFactory {
        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            int maxW = Constraints.maxWidth(constraints);
            int maxH = Constraints.maxHeight(constraints);
            // Unlike Compose's defaultMinSize, which keeps any nonzero incoming minimum, this
            // raises a smaller incoming minimum. With incoming 10px, 48dp at density 2 and max
            // 200, minW is 96, not 10.
            int minW = Math.min(maxW, Math.max(Constraints.minWidth(constraints), scope.roundToPx(element.minWidth)));
            int minH = Math.min(maxH, Math.max(Constraints.minHeight(constraints), scope.roundToPx(element.minHeight)));
            final Placeable placeable = ((Measurable) measurable).measure(Constraints.pack(minW, maxW, minH, maxH));
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
