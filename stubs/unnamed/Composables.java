package unnamed;

/** Stand-in for the Compose runtime's updateChangedFlags under the name Composables (see Bits). */
public final class Composables {
    private Composables() {
    }

    public static int updateChangedFlags(int flags) {
        return Bits.updateChangedFlags(flags);
    }
}
