package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Stand-in for the Compose snapshot system's read/write observation: the observer current on
 * this thread (a composing restart scope, a derived state computing, a snapshotFlow block) is
 * told of every state read; a write tells every observer subscribed to that state.
 */
public final class StateTracking {
    private static final ThreadLocal<ReadObserver> CURRENT = new ThreadLocal<>();

    private StateTracking() {
    }

    public static Set<ReadObserver> newObserverSet() {
        return Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));
    }

    public static ReadObserver getObserver() {
        return CURRENT.get();
    }

    public static void setObserver(ReadObserver observer) {
        if (observer == null) {
            CURRENT.remove();
        } else {
            CURRENT.set(observer);
        }
    }

    /** Runs block with observer current, restoring the previous one after. */
    public static Object observeReads(ReadObserver observer, Object block) {
        ReadObserver previous = CURRENT.get();
        setObserver(observer);
        try {
            return Functions.invoke0(block);
        } finally {
            setObserver(previous);
        }
    }

    public static void read(ObservedState state) {
        ReadObserver observer = CURRENT.get();
        if (observer != null) {
            observer.recordRead(state);
        }
    }

    public static void changed(ObservedState state) {
        Set<ReadObserver> set = state.observerSet();
        ArrayList<ReadObserver> copy;
        synchronized (set) {
            copy = new ArrayList<>(set);
        }
        for (ReadObserver observer : copy) {
            observer.onStateChanged(state);
        }
    }

    public static void subscribe(Object state, ReadObserver observer) {
        if (state instanceof ObservedState) {
            ((ObservedState) state).observerSet().add(observer);
        }
    }

    public static void unsubscribe(Object state, ReadObserver observer) {
        if (state instanceof ObservedState) {
            ((ObservedState) state).observerSet().remove(observer);
        }
    }
}
