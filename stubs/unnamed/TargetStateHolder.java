// Stand-in for Compose animation's SeekableTransitionState under the name TargetStateHolder: the
// transition it drives (its target state) and its current state; snapTo resolves the asked state
// and sets both (StateUpdateContinuation).
package unnamed;

public class TargetStateHolder {
    public final Transition transition = new Transition();
    public final SnapshotMutableState currentState;
    /** The seeking fraction, reset before a snap. */
    public float fraction;

    public TargetStateHolder(Object initialState) {
        this.currentState = new SnapshotMutableState(initialState);
        this.transition.targetState.setValue(initialState);
    }

    /** Before a snap: the seek ends (fraction 0). */
    public void prepare() {
        fraction = 0.0F;
    }

    /** The state to snap to: the asked one. */
    public Object resolve(Object state) {
        return state;
    }

    /** The transition's target state. */
    public static final class Transition {
        public final SnapshotMutableState targetState = new SnapshotMutableState(null);
    }
}
