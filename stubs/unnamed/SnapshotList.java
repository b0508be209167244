/*
 * Reads report to StateTracking and writes notify it at once; unlike Compose's SnapshotStateList,
 * every write lands in one locked ArrayList immediately, with no per-snapshot copy or apply step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;
import java.util.Set;

/**
 * Stand-in for the Compose runtime's SnapshotStateList (mutableStateListOf): a list whose reads
 * inside a composing scope subscribe it, and whose changes tell the subscribers.
 */
public class SnapshotList extends java.util.AbstractList<Object> implements ObservedState {
    private final ArrayList<Object> items = new ArrayList<>();
    private final Set<ReadObserver> observers = StateTracking.newObserverSet();

    public SnapshotList() {
    }

    @Override
    public Set<ReadObserver> observerSet() {
        return observers;
    }

    @Override
    public Object get(int index) {
        StateTracking.read(this);
        synchronized (items) {
            return items.get(index);
        }
    }

    @Override
    public int size() {
        StateTracking.read(this);
        synchronized (items) {
            return items.size();
        }
    }

    @Override
    public Object set(int index, Object element) {
        Object old;
        synchronized (items) {
            old = items.set(index, element);
        }
        if (old != element) {
            changed();
        }
        return old;
    }

    @Override
    public void add(int index, Object element) {
        synchronized (items) {
            items.add(index, element);
        }
        changed();
    }

    @Override
    public Object remove(int index) {
        Object old;
        synchronized (items) {
            old = items.remove(index);
        }
        changed();
        return old;
    }

    @Override
    public void clear() {
        boolean had;
        synchronized (items) {
            had = !items.isEmpty();
            items.clear();
        }
        if (had) {
            changed();
        }
    }

    private void changed() {
        modCount++;
        StateTracking.changed(this);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        return new StateListIterator(this, index);
    }

    @Override
    public ListIterator<Object> listIterator() {
        return new StateListIterator(this, 0);
    }
}
