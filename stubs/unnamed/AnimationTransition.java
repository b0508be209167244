// Stand-in for Compose animation's Transition under the name AnimationTransition: its state
// (transitionState.currentState()) and the state it goes to (targetState). This build has no
// animation clock, so a new target is reached at once (the transition snaps).
package unnamed;

public final class AnimationTransition {
    /** The transition's MutableTransitionState: the state it is in now. */
    public static final class TransitionState {
        Object current;

        TransitionState(Object initial) {
            current = initial;
        }

        public Object currentState() {
            return current;
        }
    }

    public final String label;
    public final TransitionState transitionState;
    public final SnapshotMutableState targetState;

    public AnimationTransition(Object initialState, String label) {
        this.label = label;
        this.transitionState = new TransitionState(initialState);
        this.targetState = StateFactory.mutableStateOf(initialState);
    }

    /** Sets the target; with no clock to run on, the current state becomes it at once. */
    public void animateTo(Object target) {
        if (!java.util.Objects.equals(targetState.getValue(), target)) {
            targetState.setValue(target);
        }
        transitionState.current = target;
    }
}
