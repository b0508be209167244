// Stand-in for Compose animation's SizeAnimationModifierElement (Modifier.animateContentSize(spec)):
// the content is measured and the layout takes its size. (The animation from the old size to the
// new one with spec is not rebuilt: the size changes at once.)
package unnamed;

import java.util.Collections;

public final class SizeAnimationElement extends IdentityElement {
    public final SpringSpec spec;

    public SizeAnimationElement(SpringSpec spec) {
        super(spec);
        this.spec = spec;
    }

    @Override
    public NodeBase create() {
        return new Node();
    }

    static final class Node extends ModifierChainNode implements PlaceableFactory {
        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            final Placeable placeable = ((Measurable) measurable).measure(constraints);
            return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
