// Stand-in for the state a scroll gesture modifier reports to: listeners (one-argument functions)
// get each scroll delta it is told of.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class ScrollState {
    private final CopyOnWriteArrayList<Continuation> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Continuation listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(Continuation listener) {
        listeners.remove(listener);
    }

    /** Tells every listener of a scroll by delta (a packed offset). */
    public void dispatchScroll(Object delta) {
        for (Continuation l : listeners) {
            l.invoke(delta);
        }
    }

    /** The scroll position in px (ScrollState.value), an int state. */
    public final SnapshotMutableState position = ComposeSupport.mutableStateOf(0);
}
