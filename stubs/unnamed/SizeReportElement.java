// Stand-in for Compose UI's OnSizeChangedModifier (Modifier.onSizeChanged): measures its content
// and, when the measured size differs from the last one, calls the callback with it (a
// PackedSize: width high, height low 32 bits).
package unnamed;

import java.util.Collections;

public final class SizeReportElement extends DisappearingItemsBase {
    public final Continuation onSizeChanged;

    public SizeReportElement(Continuation onSizeChanged) {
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
        return other instanceof SizeReportElement && ((SizeReportElement) other).onSizeChanged == onSizeChanged;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(onSizeChanged);
    }

    static final class Node extends Element2 implements PlaceableFactory {
        SizeReportElement element;
        long lastSize = Long.MIN_VALUE;

        Node(SizeReportElement element) {
            this.element = element;
        }

        @Override
        public dv1 createPlaceable(ev1 scope, yu1 measurable, long constraints) {
            final Placeable placeable = ((Measurable) measurable).measure(constraints);
            long size = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
            if (size != lastSize) {
                lastSize = size;
                element.onSizeChanged.invoke(new PackedSize(size));
            }
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
