// Stand-in for Compose UI's OnGloballyPositionedModifier (Modifier.onGloballyPositioned): each time
// the layout is placed, the callback gets the layout's coordinates (its layout node's outer
// NodeCoordinator; its parents are placed before it, so its position in the root is known).
package unnamed;

import java.util.Collections;

public final class OnGloballyPositionedElement extends IdentityElement {
    public final Object onGloballyPositioned;

    public OnGloballyPositionedElement(Object onGloballyPositioned) {
        super(onGloballyPositioned);
        this.onGloballyPositioned = onGloballyPositioned;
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
        OnGloballyPositionedElement element;

        Node(OnGloballyPositionedElement element) {
            this.element = element;
        }

        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            final Placeable placeable = ((Measurable) measurable).measure(constraints);
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                if (layoutNode != null) {
                    Functions.invoke1(element.onGloballyPositioned, layoutNode.outerCoordinator);
                }
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
