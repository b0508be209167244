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

    /** kotlinx.coroutines' MutableStateFlow(value): a typed state whose value is read and set. */
    public static <T> kotlinx.coroutines.flow.MutableStateFlow<T> stateOf(T value) {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value);
    }
}
