package unnamed;

/**
 * Extends Measurable2 with a single creation method.
 */
public interface PlaceableFactory extends Measurable2 {

    /**
     * index is a long, unlike an int position.
     */
    MeasureResultSize createPlaceable(NodeMeasureScope measureScope, IntrinsicMeasurable constraints, long index);
}
