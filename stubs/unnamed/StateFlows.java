package unnamed;

/** Stand-in for the Compose runtime's mutableStateOf / rememberUpdatedState under the name StateFlows. */
public final class StateFlows extends StateFactory {
    private StateFlows() {
    }

    public static SnapshotMutableState mutableState(Object value) {
        return new SnapshotMutableState(value);
    }

    public static SnapshotMutableState create(Object value) {
        return new SnapshotMutableState(value);
    }

    /** mutableStateOf(value) as Kotlin code types it: a state whose value is a T (read in a composition, it recomposes on change). */
    public static <T> TypedState<T> stateOf(T value) {
        return new TypedState<>(value);
    }
}
