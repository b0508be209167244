// Stand-in for the Compose runtime's MutableState<T> as Kotlin code types it (StateFlows.stateOf,
// mutableStateOf(value)): a SnapshotMutableState whose value is read as a T.
package unnamed;

public final class TypedState<T> extends SnapshotMutableState {
    public TypedState(T value) {
        super(value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) super.getValue();
    }
}
