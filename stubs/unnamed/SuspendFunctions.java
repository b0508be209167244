package unnamed;

/** Stand-in for the Compose runtime's Updater (set/update and the key hash) under the name SuspendFunctions (see NodeUpdater). */
public final class SuspendFunctions {
    private SuspendFunctions() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void update(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    public static void updateKeyHash(Composer composer, int hash) {
        NodeUpdater.updateCompositeKeyHash(composer, hash);
    }

    public static void updateKeyHash(Composer composer) {
    }

    public static void endSet(Composer composer) {
    }

    public static void initNode(Composer composer) {
    }
}
