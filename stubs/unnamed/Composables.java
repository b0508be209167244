package unnamed;

/** Stand-in for the Compose runtime's updateChangedFlags under the name Composables (see Bits). */
public final class Composables {
    private Composables() {
    }

    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }

    /** Compose runtime: rememberComposableLambda (see Bits.composableLambda). */
    public static CellRenderer lambda(int key, Object block, Composer composer) {
        return Bits.composableLambda(key, block, composer);
    }
}
