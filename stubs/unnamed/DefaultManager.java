// Stand-in for the default change manager a manager-backed flow makes: keeps its listener
// channels and signals each of them (trySend) when notifyChanged is called.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public class DefaultManager implements DisposableManager {
    private final CopyOnWriteArrayList<Object> listeners = new CopyOnWriteArrayList<>();
    public boolean disposed;

    @Override
    public void addListener(Object listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(Object listener) {
        listeners.remove(listener);
    }

    /** Signals every listener channel that the managed value changed. */
    public void notifyChanged() {
        for (Object listener : listeners) {
            CoroutineNameJoinsKt.signal(listener);
        }
    }

    @Override
    public void dispose() {
        listeners.clear();
        disposed = true;
    }
}
