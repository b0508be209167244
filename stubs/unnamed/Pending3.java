// Stand-in for Compose animation-core's Transition.Segment under the name Pending3 (Layouts'
// AnimatedContent keys its ContentTransform on it): the state left and the state aimed at; two
// segments with the same states are equal.
package unnamed;

import java.util.Objects;

public final class Pending3 {
    public final Object initialState;
    public final Object targetState;

    public Pending3(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Pending3 && Objects.equals(((Pending3) other).initialState, initialState)
                && Objects.equals(((Pending3) other).targetState, targetState);
    }

    @Override
    public int hashCode() {
        return Objects.hash(initialState, targetState);
    }
}
