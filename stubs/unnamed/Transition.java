// Stand-in for Compose animation's Transition: state is the state it currently shows (a snapshot
// state, so readers recompose when it changes).
package unnamed;

public class Transition {
    public final SnapshotMutableState state;

    public Transition(Object initialState) {
        this.state = new SnapshotMutableState(initialState);
    }

    /** The state the transition is going to (updateTarget), and its play time. */
    public Object targetState;
    public long playTimeNanos;
    /** True while a seek drives the transition (cleared by onSeekFinished). */
    public boolean seeking;

    public void updateTarget(Object target) {
        targetState = target;
        seeking = true;
    }

    public void setPlayTimeNanos(long nanos) {
        playTimeNanos = nanos;
    }

    /** The seek reached its target: the transition shows it. */
    public void onSeekFinished() {
        seeking = false;
        if (targetState != null) {
            state.setValue(targetState);
        }
    }
}
