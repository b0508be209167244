// Stand-in for Compose's Constraints(...) factory with default arguments,.
package unnamed;

public final class ConstraintsKt {
    private ConstraintsKt() {
    }

    /**
     * Constraints(minWidth = 0, maxWidth = Infinity, minHeight = 0, maxHeight = Infinity) where bit 0..3
     * of defaults marks minWidth, maxWidth, minHeight, maxHeight as left at their default.
     */
    public static long Constraints(int minWidth, int maxWidth, int minHeight, int maxHeight, int defaults) {
        if ((defaults & 1) != 0) {
            minWidth = 0;
        }
        if ((defaults & 2) != 0) {
            maxWidth = Constraints.Infinity;
        }
        if ((defaults & 4) != 0) {
            minHeight = 0;
        }
        if ((defaults & 8) != 0) {
            maxHeight = Constraints.Infinity;
        }
        return Constraints.pack(minWidth, maxWidth, minHeight, maxHeight);
    }
}
