package unnamed;

/** Stand-in for the Compose runtime's mutableStateOf / rememberUpdatedState under the name StateFactory. */
public class StateFactory {
    protected StateFactory() {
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
}
