// Stand-in for the Compose runtime's Recomposer as its runner (BookLoaderCoroutine variant 15)
// reads it: the state lock, the close cause, the observable state, the runner job, the known
// compositions (ComposeRoot, see CompositionImpl) and the global set of running recomposers.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class Recomposer {
    /** The recomposers whose runner is running, in start order (a PersistentOrderedSet of their infos). */
    public static final MutableStateFlow<Object> runningRecomposers = StateFlowKt.MutableStateFlow(PersistentOrderedSet.EMPTY);

    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow<Object> stateHolder = StateFlowKt.MutableStateFlow(RecomposerState.Inactive);
    public Job runnerJob;
    public final Object recomposerInfo = new Object();
    public final List<Object> knownCompositions = new ArrayList<>();
    /** The sets of changed states that applied snapshots reported (see ObserverFunction kind 26). */
    public final List<Object> snapshotInvalidations = new ArrayList<>();
    public boolean closed;

    /** The compositions this recomposer drives (a copy; call under stateLock). */
    public List<Object> knownCompositionsLocked() {
        return new ArrayList<>(knownCompositions);
    }

    /**
     * Brings the observable state up to date (call under stateLock). No runner waits on a work
     * continuation in this stand-in, so there is never one to resume: the result is null.
     */
    public Object deriveStateLocked() {
        RecomposerState state;
        if (closed && runnerJob == null) {
            state = RecomposerState.ShutDown;
        } else if (closed) {
            state = RecomposerState.ShuttingDown;
        } else {
            boolean pending = !snapshotInvalidations.isEmpty();
            for (Object composition : knownCompositions) {
                if (composition instanceof ComposeRoot && ((ComposeRoot) composition).hasPendingChanges()) {
                    pending = true;
                }
            }
            if (runnerJob == null) {
                state = pending ? RecomposerState.InactivePendingWork : RecomposerState.Inactive;
            } else {
                state = pending ? RecomposerState.PendingWork : RecomposerState.Idle;
            }
        }
        stateHolder.setValue(state);
        return null;
    }
}
