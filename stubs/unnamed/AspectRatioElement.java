// Stand-in for Compose foundation-layout's AspectRatioElement (Modifier.aspectRatio(ratio)): the
// content gets width / height = ratio, as large as the constraints allow (width first).
package unnamed;

import java.util.Collections;

public final class AspectRatioElement extends ValueElement {
    public final float ratio;

    public AspectRatioElement(float ratio) {
        super(ratio);
        if (!(ratio > 0.0f)) {
            throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        }
        this.ratio = ratio;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    static final class Node extends ValueElement.Node<AspectRatioElement> implements PlaceableFactory {
        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            // Unlike Compose, which can match height constraints first and, when no candidate size
            // fits the constraints, measures the content with the incoming constraints, this stub
            // always tries width first and then raises width and height to the minimums, which can
            // break the ratio.
            int maxWidth = Constraints.maxWidth(constraints);
            int maxHeight = Constraints.maxHeight(constraints);
            int width;
            int height;
            if (maxWidth != Constraints.Infinity) {
                width = maxWidth;
                height = Math.round(width / element.ratio);
                if (maxHeight != Constraints.Infinity && height > maxHeight) {
                    height = maxHeight;
                    width = Math.round(height * element.ratio);
                }
            } else if (maxHeight != Constraints.Infinity) {
                height = maxHeight;
                width = Math.round(height * element.ratio);
            } else {
                width = Constraints.minWidth(constraints);
                height = Math.round(width / element.ratio);
            }
            width = Math.max(Constraints.minWidth(constraints), width);
            height = Math.max(Constraints.minHeight(constraints), height);
            final Placeable placeable = ((Measurable) measurable).measure(Constraints.pack(width, width, height, height));
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
