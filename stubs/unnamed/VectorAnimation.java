// Stand-in for Compose animation's VectorizedDurationBasedAnimationSpec: the value (getPoint) and
// velocity (getValue) at a play time in nanoseconds, from the initial and target vectors and the
// initial velocity; getSize is the duration and getKind the delay, in milliseconds.
package unnamed;

public interface VectorAnimation {
    int getSize();

    int getKind();

    AnimationVector getPoint(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector getValue(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);
}
