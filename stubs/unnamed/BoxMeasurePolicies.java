// Stand-in for Compose foundation's Box measure policy (BoxKt.maybeCachedBoxMeasurePolicy) under the
// name BoxMeasurePolicies: each child is measured with loosened constraints (kept when
// propagateMinConstraints), the box is as large as its largest child within the constraints, and
// each child is placed by the alignment's biases.
package unnamed;

import java.util.Collections;

public final class BoxMeasurePolicies {
    private BoxMeasurePolicies() {
    }

    /** Compose's BiasAlignment: -1 start/top, 0 centre, 1 end/bottom. */
    public static final class BiasAlignment {
        public final float horizontalBias;
        public final float verticalBias;

        public BiasAlignment(float horizontalBias, float verticalBias) {
            this.horizontalBias = horizontalBias;
            this.verticalBias = verticalBias;
        }

        /** The offset of a child of size within space along one axis, by bias. */
        public static int offset(int size, int space, float bias) {
            return Math.round((space - size) / 2.0f * (1.0f + bias));
        }
    }

    public static IntrinsicMeasurePolicy forAlignment(BiasAlignment alignment, boolean propagateMinConstraints) {
        return (scope, measurables, constraints) -> {
            long childConstraints = propagateMinConstraints ? constraints : Constraints.loosen(constraints);
            final Placeable[] placeables = new Placeable[measurables.size()];
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            for (int i = 0; i < placeables.length; i++) {
                placeables[i] = ((Measurable) measurables.get(i)).measure(childConstraints);
                width = Math.max(width, placeables[i].width);
                height = Math.max(height, placeables[i].height);
            }
            final int boxWidth = Constraints.constrainWidth(constraints, width);
            final int boxHeight = Constraints.constrainHeight(constraints, height);
            return ((LayoutScope) scope).layout(boxWidth, boxHeight, Collections.emptyMap(), placementScope -> {
                for (Placeable p : placeables) {
                    ((PlacementScope) placementScope).place(p, BiasAlignment.offset(p.width, boxWidth, alignment.horizontalBias),
                            BiasAlignment.offset(p.height, boxHeight, alignment.verticalBias));
                }
                return kotlin.Unit.INSTANCE;
            }, null);
        };
    }
}
