package unnamed;

/** Stand-in for the Compose runtime's mutableStateOf under the name States (see SnapshotMutableState). */
public final class States {
    private States() {
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }
}
