// Stand-in for Compose animation-core's Transition.Segment under the name ContentTransitionSegment (Layouts'
// AnimatedContent keys its ContentTransform on it): the state left and the state aimed at; two
// segments with the same states are equal.
package unnamed;

import java.util.Objects;

public final class ContentTransitionSegment {
    public final Object initialState;
    public final Object targetState;

    public ContentTransitionSegment(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentTransitionSegment && Objects.equals(((ContentTransitionSegment) other).initialState, initialState)
                && Objects.equals(((ContentTransitionSegment) other).targetState, targetState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initialState, targetState);
    }
}
