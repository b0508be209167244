package unnamed;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for the Compose runtime's derivedStateOf state: its value is calculation's result,
 * computed on read when a state it read last time has changed since. A scope that reads it is
 * told when one of those states changes.
 */
public class DerivedState implements StateValue, BrushRef, ReadableState, ObservedState, ReadObserver {
    private final Object calculation;
    /**
     * The policy is stored but never read here: readers are told of a change whenever
     * Objects.equals finds the new value different, unlike Compose, where a given mutation
     * policy's equivalent check decides.
     */
    private final Object policy;
    private final Set<ReadObserver> observers = StateTracking.newObserverSet();
    private Set<Object> dependencies = Collections.newSetFromMap(new IdentityHashMap<>());
    private boolean valid;
    private Object value;

    public DerivedState(Object calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    public DerivedState(Object calculation) {
        this(calculation, null);
    }

    @Override
    public Set<ReadObserver> observerSet() {
        return observers;
    }

    @Override
    public Object getValue() {
        StateTracking.read(this);
        synchronized (this) {
            if (!valid) {
                for (Object dependency : dependencies) {
                    StateTracking.unsubscribe(dependency, this);
                }
                dependencies = Collections.newSetFromMap(new IdentityHashMap<>());
                value = StateTracking.observeReads(this, calculation);
                valid = true;
            }
            return value;
        }
    }

    @Override
    public void recordRead(Object state) {
        if (state != this && dependencies.add(state)) {
            StateTracking.subscribe(state, this);
        }
    }

    @Override
    public void onStateChanged(Object state) {
        Object old;
        synchronized (this) {
            if (!valid) {
                return;
            }
            valid = false;
            old = value;
        }
        // Readers are told only when the value really differs.
        if (observers.isEmpty() || !Objects.equals(old, getValueUntracked())) {
            StateTracking.changed(this);
        }
    }

    private Object getValueUntracked() {
        ReadObserver previous = StateTracking.getObserver();
        StateTracking.setObserver(null);
        try {
            return getValue();
        } finally {
            StateTracking.setObserver(previous);
        }
    }

    @Override
    public String toString() {
        return "DerivedState(value=" + (valid ? value : "<not yet>") + ")";
    }
}
