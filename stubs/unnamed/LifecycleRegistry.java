// Stand-in for lifecycle's LifecycleRegistry: moves its state by events and brings every observer to that state in order, each observer getting the events between its own state and the target.
package unnamed;

import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for lifecycle's LifecycleRegistry: moves its state by events and brings every observer
 * to that state in order, each observer getting the events between its own state and the target.
 * An observer added late is brought up through the events it missed.
 */
public class LifecycleRegistry extends Lifecycle {
    private final WeakReference<LifecycleHolder> owner;
    private final boolean enforceMainThread;
    private final LinkedHashMap<LifecycleObserver, LifecycleState> observers = new LinkedHashMap<>();
    private boolean syncing;
    private boolean newEventOccurred;

    public LifecycleRegistry(LifecycleHolder owner, boolean enforceMainThread) {
        this.owner = new WeakReference<>(owner);
        this.enforceMainThread = enforceMainThread;
    }

    public LifecycleRegistry(LifecycleHolder owner) {
        this(owner, true);
    }

    private void checkThread(String method) {
        if (enforceMainThread && Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method " + method + " must be called on the main thread");
        }
    }

    public void handleLifecycleEvent(LifecycleEvent event) {
        checkThread("handleLifecycleEvent");
        moveTo(event.getTargetState());
    }

    public void setCurrentState(LifecycleState state) {
        checkThread("setCurrentState");
        moveTo(state);
    }

    private void moveTo(LifecycleState next) {
        if (currentState == next) {
            return;
        }
        if (currentState == LifecycleState.INITIALIZED && next == LifecycleState.DESTROYED) {
            throw new IllegalStateException("State must be at least CREATED to move to " + next + ", but was " + currentState + " in component " + owner.get());
        }
        currentState = next;
        // Only a state change made while sync is running is deferred; androidx's LifecycleRegistry
        // also defers one made while an observer is still being added, which this stub does not
        // track.
        if (syncing) {
            newEventOccurred = true;
            return;
        }
        syncing = true;
        sync();
        syncing = false;
        if (currentState == LifecycleState.DESTROYED) {
            observers.clear();
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        checkThread("addObserver");
        LifecycleState initial = currentState == LifecycleState.DESTROYED ? LifecycleState.DESTROYED : LifecycleState.INITIALIZED;
        if (observers.containsKey(observer)) {
            return;
        }
        observers.put(observer, initial);
        LifecycleHolder holder = owner.get();
        if (holder == null) {
            return;
        }
        // The new observer is raised straight to currentState and no sync follows, unlike
        // androidx, which stops at the lowest of the current state, the previous observer's state
        // and the states still being dispatched, then syncs.
        while (observers.containsKey(observer) && observers.get(observer).compareTo(currentState) < 0) {
            LifecycleState state = observers.get(observer);
            LifecycleEvent event = LifecycleEvent.upFrom(state);
            if (event == null) {
                throw new IllegalStateException("no event up from " + state);
            }
            dispatch(holder, observer, event);
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        checkThread("removeObserver");
        observers.remove(observer);
    }

    public int getObserverCount() {
        return observers.size();
    }

    private void dispatch(LifecycleHolder holder, LifecycleObserver observer, LifecycleEvent event) {
        observers.put(observer, event.getTargetState());
        observer.onStateChanged(holder, event);
    }

    private void sync() {
        LifecycleHolder holder = owner.get();
        if (holder == null) {
            throw new IllegalStateException("LifecycleOwner of this LifecycleRegistry is already garbage collected. It is too late to change lifecycle state.");
        }
        do {
            newEventOccurred = false;
            // Down: newest observers first; up: oldest first.
            ArrayList<LifecycleObserver> order = new ArrayList<>(observers.keySet());
            for (int i = order.size() - 1; i >= 0 && !newEventOccurred; i--) {
                LifecycleObserver o = order.get(i);
                while (observers.containsKey(o) && observers.get(o).compareTo(currentState) > 0 && !newEventOccurred) {
                    dispatch(holder, o, LifecycleEvent.downFrom(observers.get(o)));
                }
            }
            order = new ArrayList<>(observers.keySet());
            for (int i = 0; i < order.size() && !newEventOccurred; i++) {
                LifecycleObserver o = order.get(i);
                while (observers.containsKey(o) && observers.get(o).compareTo(currentState) < 0 && !newEventOccurred) {
                    dispatch(holder, o, LifecycleEvent.upFrom(observers.get(o)));
                }
            }
        } while (newEventOccurred || !isSynced());
    }

    private boolean isSynced() {
        for (Map.Entry<LifecycleObserver, LifecycleState> e : observers.entrySet()) {
            if (e.getValue() != currentState) {
                return false;
            }
        }
        return true;
    }
}
