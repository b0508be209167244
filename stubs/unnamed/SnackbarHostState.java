// Stand-in for material3's SnackbarHostState: one snackbar shows at a time (a mutex orders the
// callers); showSnackbar puts the message in currentSnackbar (a state the host composes) and
// suspends until it is dismissed or its duration (Short 4 s, Long 10 s) passes.
package unnamed;

import kotlin.coroutines.Continuation;

public class SnackbarHostState {
    public final SnapshotMutableState currentSnackbar = new SnapshotMutableState(null);
    final kotlinx.coroutines.sync.Mutex mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);

    public Object showSnackbar(SnackbarMessage message, Object continuation) {
        return SnackbarHostStateKt.show(this, message, (Continuation<?>) continuation);
    }

    /** Dismisses the snackbar on show (the user's swipe or action). */
    public void dismiss() {
        SnackbarHostStateKt.dismiss(this);
    }
}
