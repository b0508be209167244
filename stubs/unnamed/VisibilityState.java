// Stand-in for Compose animation's MutableTransitionState<Boolean> under the name VisibilityState:
// the visibility a popup is going to (targetState) and the one it has reached (currentState), both
// states; they start at the given value.
package unnamed;

public final class VisibilityState {
    public final SnapshotMutableState currentState;
    public final SnapshotMutableState targetState;

    public VisibilityState(Boolean initial) {
        this.currentState = new SnapshotMutableState(initial);
        this.targetState = new SnapshotMutableState(initial);
    }
}
