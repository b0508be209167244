// Stand-in for Compose foundation-layout's BoxKt under the name BoxKt: the Box measure policy.
package unnamed;

public final class BoxKt {
    private BoxKt() {
    }

    public static LayoutPolicy boxMeasurePolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(alignment, propagateMinConstraints);
    }
}
