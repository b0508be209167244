// Stand-in for navigation-compose's DialogHost LaunchedEffect block under the name CoroutineLambda:
// every entry in transition that is neither on the back stack nor showing has its transition
// ended. It runs as a LaunchedEffect block (scope, continuation), so it is a ComposableBlock.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CoroutineLambda extends ComposableBlock {
    public final MutableStateValue transitions;
    public final StackContent stackContent;
    public final SnapshotList showing;

    public CoroutineLambda(MutableStateValue transitions, StackContent stackContent, SnapshotList showing, Object completion) {
        super(0, null, false);
        this.transitions = transitions;
        this.stackContent = stackContent;
        this.showing = showing;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        List backStack = (List) stackContent.getState().backStack.getValue();
        for (Object o : new ArrayList<>((Set) transitions.getValue())) {
            if (!backStack.contains(o) && !showing.contains(o)) {
                stackContent.onTransitionComplete((Entry) o);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
