// Stand-in for Compose UI's BlockGraphicsLayerModifier node: a layout node that places its content
// in a layer whose properties its block (state) sets.
package unnamed;

import java.util.Collections;

public final class ValueStateNode extends ModifierChainNode implements PlaceableFactory {
    public Continuation state;

    public ValueStateNode(Continuation state) {
        this.state = state;
    }

    @Override
    public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
        final Placeable placeable = ((Measurable) measurable).measure(constraints);
        NodeCoordinator layerCoordinator = coordinator;
        if (layerCoordinator != null) {
            if (layerCoordinator.layer == null) {
                layerCoordinator.layer = new NodeLayer();
            }
            // This stub applies the layer block during measure and places the content without a
            // layer, unlike Compose, which uses placeWithLayer.
            layerCoordinator.layer.applyState(state, false);
        }
        return ((LayoutScope) scope).layout(placeable.width, placeable.height, Collections.emptyMap(),
                placementScope -> {
                    ((PlacementScope) placementScope).placeRelative(placeable, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, null);
    }
}
