// Stand-in for Compose foundation's Modifier.basicMarquee() under the name MarqueeElement: the
// content is measured on one unbounded line and shown within the width the constraints allow,
// clipped to it. (The scrolling animation is not rebuilt: the start of the line stays in view.)
package unnamed;

import java.util.Collections;

public final class MarqueeElement extends DisappearingItemsBase {
    /** basicMarquee(initialDelayMillis, spacing, velocity dp/s): kept for the scrolling it would do. */
    public int initialDelayMillis = 1200;
    public SpacingPolicy spacing = MarqueeConstants.SPACING;
    public float velocity = MarqueeConstants.VELOCITY;

    public MarqueeElement() {
    }

    public MarqueeElement(int initialDelayMillis, SpacingPolicy spacing, float velocity) {
        this.initialDelayMillis = initialDelayMillis;
        this.spacing = spacing;
        this.velocity = velocity;
    }

    @Override
    public NodeBase create() {
        return new Node();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarqueeElement;
    }

    @Override
    public int hashCode() {
        return 7;
    }

    static final class Node extends ModifierChainNode implements PlaceableFactory {
        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            final Placeable placeable = ((Measurable) measurable).measure(Constraints.pack(0, Constraints.Infinity,
                    Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
            int width = Math.max(Constraints.minWidth(constraints), Math.min(placeable.width, Constraints.maxWidth(constraints)));
            return ((LayoutScope) scope).layout(width, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
