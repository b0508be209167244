// Stand-in for Compose foundation-layout's maybeCachedBoxMeasurePolicy under the name MeasurePolicies (see BoxLayout).
package unnamed;

public final class MeasurePolicies {
    private MeasurePolicies() {
    }

    public static IntrinsicMeasurePolicy forAlignment(BoxAlign alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
