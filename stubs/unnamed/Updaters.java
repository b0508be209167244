package unnamed;

/** Stand-in for the Compose runtime's Updater.set under the name Updaters (see NodeUpdater). */
public final class Updaters {
    private Updaters() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
