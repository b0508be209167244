package unnamed;

/** Stand-in for the Compose runtime's mutableStateOf / rememberUpdatedState under the name StateFlows. */
public final class StateFlows {
    private StateFlows() {
    }

    /** Compose runtime: mutableStateOf(value) (see SnapshotMutableState). */
    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    /** Compose runtime: rememberUpdatedState(value): a remembered state set to value on every pass. */
    public static SnapshotMutableState rememberUpdatedState(Object value, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == Marker.EMPTY) {
            slot = new SnapshotMutableState(value);
            composer.updateRememberedValue(slot);
        }
        SnapshotMutableState state = (SnapshotMutableState) slot;
        state.setValue(value);
        return state;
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
