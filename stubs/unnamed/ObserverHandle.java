// Stand-in for the handle of a registered snapshot apply observer: dispose unregisters it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ObserverHandle {
    public final Object observer;

    public ObserverHandle(Object observer) {
        this.observer = observer;
    }

    public void dispose() {
        synchronized (Snapshot.lock) {
            List<Object> remaining = new ArrayList<>(Snapshot.applyObservers);
            remaining.remove(observer);
            Snapshot.applyObservers = remaining;
        }
    }
}
