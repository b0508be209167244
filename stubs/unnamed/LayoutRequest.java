// Stand-in for Compose animation's ContentTransform under the name LayoutRequest: its size
// transform (target), which AnimatedContentTransitionScope.using sets.
package unnamed;

public class LayoutRequest {
    /** The SizeTransform; null when the content is not clipped to the animated size. */
    public LayoutTarget target;
}
