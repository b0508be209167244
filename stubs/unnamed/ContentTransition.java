// Stand-in for Compose animation-core's Transition as AnimatedContent and its scope (SourceHolder)
// read it, under the name ContentTransition: a TransitionModel, whose running segment is current().
package unnamed;

public class ContentTransition extends TransitionModel implements ScopeState {
    public ContentTransition(Object initialState) {
        super(initialState);
    }

    /** Transition.segment: the state the transition leaves and the one it goes to. */
    public TransitionSegment current() {
        return segment();
    }

    /** Transition.transitionState as AnimatedContent reads it: getCurrent() is the state it is in now. */
    public final ValueBinding transitionState = () -> currentState.currentValue();

    /** Transition.segment as AnimatedContent keys on it: equal while the states stay the same. */
    public ContentTransitionSegment getSegment() {
        TransitionSegment segment = segment();
        return new ContentTransitionSegment(segment.initialState(), segment.targetState());
    }
}
