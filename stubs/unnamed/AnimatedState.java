// Stand-in for Compose animation's AnimationState under the name AnimatedState: the animated
// value (a state, so readers recompose), its velocity, frame times and whether it is running.
package unnamed;

public class AnimatedState {
    public final VectorConverter converter;
    public final SnapshotMutableState valueState;
    public VectorValue velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public AnimatedState(VectorConverter converter, Object value, VectorValue velocity, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.converter = converter;
        this.valueState = new SnapshotMutableState(value);
        this.velocityVector = velocity != null ? velocity : new VectorValue(0.0F);
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    /** The Kotlin default-argument form: the absent arguments (per mask) take their defaults. */
    public AnimatedState(VectorConverter converter, Object value, VectorValue velocity, int mask) {
        this(converter, value, velocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public Object getValue() {
        return valueState.getValue();
    }
}
