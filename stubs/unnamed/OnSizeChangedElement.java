// Stand-in for Compose UI's OnSizeChangedModifier (Modifier.onSizeChanged): onSizeChanged gets the
// content's size (a PackedSize: width high, height low) when it is first measured and whenever it
// changes.
package unnamed;

import java.util.Collections;

public final class OnSizeChangedElement extends IdentityElement {
    public final Object onSizeChanged;

    public OnSizeChangedElement(Object onSizeChanged) {
        super(onSizeChanged);
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).element = this;
    }

    static final class Node extends ModifierChainNode implements PlaceableFactory {
        OnSizeChangedElement element;
        long lastSize = -1L;

        Node(OnSizeChangedElement element) {
            this.element = element;
        }

        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            final Placeable placeable = ((Measurable) measurable).measure(constraints);
            long size = (long) placeable.width << 32 | (placeable.height & 0xffffffffL);
            if (size != lastSize) {
                lastSize = size;
                Functions.invoke1(element.onSizeChanged, new PackedSize(size));
            }
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
