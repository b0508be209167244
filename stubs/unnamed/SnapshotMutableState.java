package unnamed;

import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for the Compose runtime's SnapshotMutableState (mutableStateOf, and the int, long and
 * float states): reading it inside a composing scope subscribes that scope; writing a value not
 * equal to the current one tells every subscriber (the scope recomposes). Seen under the
 * MutableState names ValueHolder, ObservableState, MutableValue, MutableStateRef,
 * MutableStateValue, WritableState and ComposeMutableState.
 */
public class SnapshotMutableState implements ObservableState, ColorState, AnimatedValue, MutableValue, MutableStateRef, MutableStateValue, WritableState, ComposeMutableState, StateRef, MutableFloatState, MutableLongState,
        ObservedState, MutableState {
    private volatile Object value;
    private final boolean neverEqual;
    private final Set<ReadObserver> observers = StateTracking.newObserverSet();

    public SnapshotMutableState(Object value) {
        this(value, false);
    }

    public SnapshotMutableState(Object value, boolean neverEqual) {
        this.value = value;
        this.neverEqual = neverEqual;
    }

    @Override
    public Set<ReadObserver> observerSet() {
        return observers;
    }

    @Override
    public Object getValue() {
        StateTracking.read(this);
        return value;
    }

    @Override
    public void setValue(Object newValue) {
        Object old = value;
        if (!neverEqual && Objects.equals(old, newValue)) {
            return;
        }
        value = newValue;
        StateTracking.changed(this);
    }

    public int getIntValue() {
        return ((Number) getValue()).intValue();
    }

    public void setIntValue(int v) {
        setValue(v);
    }

    public long getLongValue() {
        return ((Number) getValue()).longValue();
    }

    public void setLongValue(long v) {
        setValue(v);
    }

    public float getFloatValue() {
        return ((Number) getValue()).floatValue();
    }

    public void setFloatValue(float v) {
        setValue(v);
    }

    @Override
    public String toString() {
        return "MutableState(value=" + value + ")";
    }
}
