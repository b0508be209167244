// Stand-in for Compose's Constraints getters (minWidth, hasFixedWidth, ...) under the name ConstraintsOps.
package unnamed;

public final class ConstraintsOps {
    private ConstraintsOps() {
    }

    public static int minWidth(long c) {
        return Constraints.minWidth(c);
    }

    public static int minHeight(long c) {
        return Constraints.minHeight(c);
    }

    public static boolean hasFixedWidth(long c) {
        return Constraints.hasFixedWidth(c);
    }

    public static boolean hasFixedHeight(long c) {
        return Constraints.hasFixedHeight(c);
    }
}
