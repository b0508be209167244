// Stand-in for Compose foundation-layout's PaddingElement (Modifier.padding): the content is
// measured start + end and top + bottom dp smaller and placed inside that inset.
package unnamed;

import java.util.Collections;

public final class PaddingElement extends ValueElement {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingElement(float start, float top, float end, float bottom) {
        // No check that the sides are non-negative happens here, unlike Compose's PaddingElement,
        // which throws for a negative padding.
        super(start, top, end, bottom);
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    protected Node newNode() {
        return new Node();
    }

    static final class Node extends ValueElement.Node<PaddingElement> implements PlaceableFactory {
        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            int left = scope.roundToPx(scope.getLayoutDirection() == LayoutDirection.Rtl ? element.end : element.start);
            int right = scope.roundToPx(scope.getLayoutDirection() == LayoutDirection.Rtl ? element.start : element.end);
            int top = scope.roundToPx(element.top);
            int bottom = scope.roundToPx(element.bottom);
            int horizontal = left + right;
            int vertical = top + bottom;
            final Placeable placeable = ((Measurable) measurable).measure(Constraints.offset(constraints, -horizontal, -vertical));
            int width = Constraints.constrainWidth(constraints, placeable.width + horizontal);
            int height = Constraints.constrainHeight(constraints, placeable.height + vertical);
            return ((LayoutScope) scope).layout(width, height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, left, top);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
