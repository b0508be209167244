// Stand-in for Compose foundation-layout's AspectRatioElement (Modifier.aspectRatio(ratio)): the
// content gets width / height = ratio, as large as the constraints allow (width first).
package unnamed;

import java.util.Collections;

public final class AspectRatioElement extends DisappearingItemsBase {
    public final float ratio;

    public AspectRatioElement(float ratio) {
        if (!(ratio > 0.0f)) {
            throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
        }
        this.ratio = ratio;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(Element2 node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AspectRatioElement && ((AspectRatioElement) other).ratio == ratio;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(ratio);
    }

    static final class Node extends Element2 implements PlaceableFactory {
        AspectRatioElement element;

        Node(AspectRatioElement element) {
            this.element = element;
        }

        @Override
        public dv1 createPlaceable(ev1 scope, yu1 measurable, long constraints) {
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
