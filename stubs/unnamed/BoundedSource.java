// Stand-in for Compose animation's AnimatedContentTransitionScope under the name BoundedSource: the
// segment's initial and target states, and `ContentTransform using SizeTransform` (bind).
package unnamed;

public interface BoundedSource {
    /** ContentTransform.using(sizeTransform): sets the transform's size transform and returns it. */
    LayoutRequest bind(LayoutRequest request, LayoutTarget target);

    /** The state the content animates from (Segment.initialState). */
    Object startValue();

    /** The state the content animates to (Segment.targetState). */
    Object endValue();
}
