// Stand-in for Compose animation's AnimationState.copy(value, velocity) under the name
// SpringAnimator.
package unnamed;

public final class SpringAnimator {
    private SpringAnimator() {
    }

    /** A copy of state with the value and velocity given; frame times and running state kept. */
    public static AnimatedState copy(AnimatedState state, float value, float velocity, int mask) {
        return new AnimatedState(state.converter, Float.valueOf(value), new VectorValue(velocity),
                state.lastFrameTimeNanos, state.finishedTimeNanos, state.isRunning);
    }
}
