// Stand-in for Compose animation-core's Transition under the name TransitionModel: the target state
// (snapshot state), the current state and the segment between the previous target and this one.
// These stand-ins settle at once: the current state is the target after each update.
package unnamed;

public class TransitionModel {
    public final SnapshotMutableState targetState;
    public final TransitionState currentState;
    private Object previous;

    public TransitionModel(Object initial) {
        this.targetState = StateFactory.mutableStateOf(initial);
        this.currentState = new TransitionState(initial);
        this.previous = initial;
    }

    void update(Object target) {
        previous = currentState.value;
        currentState.value = target;
        if (targetState.getValue() != target) {
            targetState.setValue(target);
        }
    }

    public TransitionSegment segment() {
        return new TransitionSegment(previous, targetState.getValue());
    }
}
