package unnamed;

/**
 * Extends LayoutModifierNodeBase with a single creation method.
 */
public interface PlaceableFactory extends LayoutModifierNodeBase {

    /**
     * index is a long, unlike an int position.
     */
    MeasureResultSize createPlaceable(NodeMeasureScope measureScope, IntrinsicMeasurable constraints, long index);
}
