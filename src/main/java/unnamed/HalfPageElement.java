package unnamed;

import java.util.Collections;

/**
 * One half of a PDF page shown as a page of its own (the PDF's split-pages flag, SwitchTask case 8):
 * the page view inside is laid out twice as wide as the room it is given and moved so that its left
 * (or right) half fills that room; the caller clips it (ComposeKit.RECTANGLE).
 */
public final class HalfPageElement extends ValueElement {
    public final boolean right;

    public HalfPageElement(boolean right) {
        super(right);
        this.right = right;
    }

    @Override
    protected Node newNode() {
        return new HalfNode();
    }

    static final class HalfNode extends ValueElement.Node<HalfPageElement> implements PlaceableFactory {
        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            int maxWidth = Constraints.maxWidth(constraints);
            long doubled = Constraints.pack(0, maxWidth == Constraints.Infinity ? maxWidth : maxWidth * 2, 0, Constraints.maxHeight(constraints));
            final Placeable page = ((Measurable) measurable).measure(doubled);
            final int half = page.width / 2;
            return ((LayoutScope) scope).layout(half, page.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(page, element.right ? -half : 0, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
