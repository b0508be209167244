// Stand-in for Hilt's RetainedLifecycleImpl: listeners told when the retained component is cleared.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Hilt's RetainedLifecycleImpl: listeners told when the retained component is cleared. */
public final class RetainedLifecycle {
    public final List<Runnable> listeners = new ArrayList<>();

    public void dispatchOnCleared() {
        for (Runnable r : new ArrayList<>(listeners)) {
            r.run();
        }
    }
}
