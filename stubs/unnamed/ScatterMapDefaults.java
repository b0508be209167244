// Stand-in for androidx.collection's ScatterMap constants under the name ScatterMapDefaults.
package unnamed;

public final class ScatterMapDefaults {
    /** EmptyGroup: the control bytes of a map with no storage yet. */
    public static final long[] emptyGroup = {0x80808080808080FFL, -1L};

    private ScatterMapDefaults() {
    }
}
