// Stand-in for Compose foundation-layout's Box measure policy factory (see
// BoxLayouts.measurePolicy).
package unnamed;

public final class BoxMeasurePolicyFactory {
    private BoxMeasurePolicyFactory() {
    }

    public static IntrinsicMeasurePolicy maybeCachedBoxMeasurePolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return BoxLayouts.measurePolicy(alignment, propagateMinConstraints);
    }
}
