// Stand-in for Compose foundation-layout's Box measure policy factory under the short name ft (see
// BoxLayouts.measurePolicy).
package unnamed;

public final class ft {
    private ft() {
    }

    public static IntrinsicMeasurePolicy c(BoxAlign alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
