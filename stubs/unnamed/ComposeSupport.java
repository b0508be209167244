package unnamed;

/** Stand-in for the Compose runtime's mutableStateOf and Updater calls under the name ComposeSupport. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    public static SnapshotMutableState mutableStateOf(Object value) {
        return new SnapshotMutableState(value);
    }

    public static void setNodeProperty(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void setCompositeKeyHash(Composer composer, int hash) {
        NodeUpdater.updateCompositeKeyHash(composer, hash);
    }

    public static void finishNodeSetup(Composer composer) {
    }
}
