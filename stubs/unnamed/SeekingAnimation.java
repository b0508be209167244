// Stand-in for Compose animation's SeekableTransitionState.SeekingAnimationState: the animation
// that carries a seekable transition's fraction from value to 1 (start: the fraction it began at,
// as a one-float vector), its spec, play time, durations and starting velocity.
package unnamed;

public class SeekingAnimation {
    /** The spec that gives the animation's velocity at a play time (a vectorized animation spec). */
    public interface Spec {
        Object getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue,
                AnimationVector initialVelocity);
    }

    public Spec spec;
    public long progressNanos;
    public final AnimationVector start = new VectorValue(0.0f);
    public AnimationVector initialVelocity;
    public long durationNanos;
    public boolean isComplete;
    public float value;
    public long animationSpecDuration;
}
