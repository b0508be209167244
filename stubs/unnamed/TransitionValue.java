// Stand-in for Compose animation-core's InfiniteTransition.TransitionAnimationState (of a Float)
// under the name TransitionValue: a state whose value runs between initialValue and targetValue as
// its transition plays.
package unnamed;

public class TransitionValue {
    public final TransitionOwner owner;
    public Float initialValue;
    public Float targetValue;
    public TransitionSpec spec;
    private final MutableState state;

    public TransitionValue(TransitionOwner owner, Float initialValue, Float targetValue, TransitionSpec spec) {
        this.owner = owner;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        this.state = StateFactory.mutableStateOf(initialValue);
    }

    public Object getValue() {
        return state.getValue();
    }

    /** New ends and spec (the value restarts from the new initial value). */
    public void updateValues(Float initialValue, Float targetValue, TransitionSpec spec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        state.setValue(initialValue);
    }

    public void onPlayTimeChanged(long playTimeNanos) {
        float from = initialValue == null ? 0.0F : initialValue;
        float to = targetValue == null ? 0.0F : targetValue;
        state.setValue(from + (to - from) * spec.fraction(playTimeNanos));
    }
}
