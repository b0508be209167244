// Stand-in for androidx.collection's ScatterMap EmptyGroup under the name ScatterGroups (see ScatterMapDefaults).
package unnamed;

public final class ScatterGroups {
    /** EmptyGroup: the control bytes of a map with no storage yet. */
    public static final long[] emptyGroup = ScatterMapDefaults.emptyGroup;

    private ScatterGroups() {
    }
}
