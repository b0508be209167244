// Stand-in for Compose UI's OnSizeChangedModifier (Modifier.onSizeChanged(onSizeChanged)): after each
// measure of what lies inside it, a size (packed IntSize, width high) different from the last one
// reported is passed to the callback.
package unnamed;

import java.util.Collections;

public final class SizeChangedElement extends DisappearingItemsBase {
    public final Object onSizeChanged;

    public SizeChangedElement(Object onSizeChanged) {
        this.onSizeChanged = onSizeChanged;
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
        return other instanceof SizeChangedElement && ((SizeChangedElement) other).onSizeChanged == onSizeChanged;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onSizeChanged);
    }

    static final class Node extends Element2 implements PlaceableFactory {
        SizeChangedElement element;
        long lastSize = Long.MIN_VALUE;

        Node(SizeChangedElement element) {
            this.element = element;
        }

        @Override
        public dv1 createPlaceable(ev1 scope, yu1 measurable, long constraints) {
            final Placeable placeable = ((Measurable) measurable).measure(constraints);
            long size = ((long) placeable.width << 32) | (placeable.height & 0xffffffffL);
            if (size != lastSize) {
                lastSize = size;
                Functions.invoke1(element.onSizeChanged, size);
            }
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).placeRelative(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
