// Stand-in for Compose animation's Transition: state is the state it currently shows (a snapshot
// state, so readers recompose when it changes).
package unnamed;

public class Transition {
    public final SnapshotMutableState state;

    public Transition(Object initialState) {
        this.state = new SnapshotMutableState(initialState);
    }
}
