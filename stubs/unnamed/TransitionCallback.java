// Stand-in for the crossfade's predicate { it != transition.targetState } under the name
// TransitionCallback (kind 3 of its merged lambda).
package unnamed;

import java.util.Objects;

public final class TransitionCallback implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AnimationTransition transition;

    public TransitionCallback(int kind, AnimationTransition transition) {
        this.kind = kind;
        this.transition = transition;
    }

    @Override
    public Object invoke(Object item) {
        return !Objects.equals(item, transition.targetState.getValue());
    }
}
