// Stand-in for navigation-compose's DialogNavigator under the name StackContent: the dialog
// entries of a NavigatorState as flows (backStack, transitionsInProgress) kept in step with it;
// dismiss pops an entry, onTransitionComplete ends its transition.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public class StackContent {
    /** The navigator's state as MathUtils.composeStackContent reads it. */
    public static final class State {
        public final StateFlowValue backStack = new StateFlowValue(new ArrayList<>());
        public final StateFlowValue transitionsInProgress = new StateFlowValue(new LinkedHashSet<>());
    }

    public final NavigatorState navigatorState;
    private final State state = new State();

    public StackContent(NavigatorState navigatorState) {
        this.navigatorState = navigatorState;
        navigatorState.listeners.add(this::refresh);
        refresh();
    }

    public State getState() {
        return state;
    }

    /** Copies the navigator state's back stack and transitions into the flows. */
    public void refresh() {
        state.backStack.setValue(new ArrayList<>(navigatorState.getBackStack()));
        state.transitionsInProgress.setValue(new LinkedHashSet<>(navigatorState.transitionsInProgress));
    }

    /** The dialog's dismiss request: pops its entry (and what is above it) without saving state. */
    public void dismiss(Entry entry) {
        navigatorState.pop(entry, false);
        refresh();
    }

    public void onTransitionComplete(Entry entry) {
        navigatorState.markTransitionComplete(entry);
        refresh();
    }
}
