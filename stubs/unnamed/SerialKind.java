// Stand-in for the Compose runtime's Updater calls of an inlined layout node, under the name
// SerialKind (ReaderUtils2's settings screens): set a node property through its setter when
// inserting or when the value changed (see NodeUpdater).
package unnamed;

public final class SerialKind {
    private SerialKind() {
    }

    /** Updater.set: setter(node, value) when inserting or when value differs from the remembered one. */
    public static void updateNode(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The composite key hash was applied by updateNode; this is NodeUpdater.applyKeyHash. */
    public static void reconcileKeyHash(Composer composer) {
        NodeUpdater.applyKeyHash(composer);
    }

    /** kotlinx.serialization's kinds as SwitchTask kind 5 compares them: a plain kind, and CLASS. */
    public static final SerialKind DEFAULT = new SerialKind();
    public static final SerialKind CLASS = new SerialKind();
}
