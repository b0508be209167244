// Stand-in for Compose foundation-layout's maybeCachedBoxMeasurePolicy under the name Boxes (see BoxLayout).
package unnamed;

public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy policy(BoxAlign alignment, boolean propagateMinConstraints) {
        return BoxLayout.measurePolicy(alignment, propagateMinConstraints);
    }
}
