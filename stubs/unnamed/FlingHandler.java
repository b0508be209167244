// Stand-in for Compose foundation's FlingBehavior under the name FlingHandler: at the end of a drag
// at velocity (px/s) it scrolls on through scrollBy (which returns the px consumed) and returns the
// velocity left.
package unnamed;

public interface FlingHandler {
    float fling(java.util.function.Function<Float, Float> scrollBy, float velocity);
}
