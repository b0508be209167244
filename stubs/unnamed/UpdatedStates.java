package unnamed;

/** Stand-in for the Compose runtime's mutableStateOf / rememberUpdatedState under the name UpdatedStates. */
public final class UpdatedStates extends StateFactory {
    private UpdatedStates() {
    }

    public static SnapshotMutableState rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }
}
