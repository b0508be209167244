// Stand-in for a Compose UI hit-test policy: whether a layout node takes
// the events of a hit test for itself (shouldIntercept).
package unnamed;

public interface HitTestInterceptPolicy {
    boolean shouldIntercept(HitTestResult result, LayoutNode node);
}
