// Stand-in for Compose foundation's DefaultFlingBehavior under the name DecayFlingHandler: a fling
// scrolls by the decay's distance; what the scroll could not consume (an end was reached) stops it.
package unnamed;

public class DecayFlingHandler implements FlingHandler {
    public final DecaySpec decay;

    public DecayFlingHandler(DecaySpec decay) {
        this.decay = decay;
    }

    @Override
    public float fling(java.util.function.Function<Float, Float> scrollBy, float velocity) {
        if (Math.abs(velocity) <= 1.0F) {
            return velocity;
        }
        float distance = decay.targetDistance(velocity);
        scrollBy.apply(distance);
        // The decay ran to its end, or the scroll reached an end: either way no velocity is left.
        return 0.0F;
    }
}
