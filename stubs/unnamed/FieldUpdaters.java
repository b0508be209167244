package unnamed;

/** Stand-in for the Compose runtime's Updater.set under the name FieldUpdaters (see NodeUpdater). */
public final class FieldUpdaters {
    private FieldUpdaters() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }
}
