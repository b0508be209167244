// Holder of static Compose UI helpers under the name MeasureOps.
package unnamed;

public final class MeasureOps {
    private MeasureOps() {
    }

    /** The semantics configuration of a layout node (collapsed when merging), or null when it has none. */
    public static q13 a(LayoutNode node, boolean mergingEnabled) {
        return node.w();
    }

    /** Spacer(modifier) with the composer first (see Spacers). */
    public static void spacer(Composer composer, UiModifier modifier) {
        Spacers.spacer(modifier, composer, 0);
    }
}
