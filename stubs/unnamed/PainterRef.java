// Stand-in for material3's TabIndicatorOffset modifier (Modifier.tabIndicatorOffset) under the
// name PainterRef: the indicator is measured at the selected tab's width (or its content's width)
// and placed at that tab's left edge (the content centred in the tab); the bottom of the row is
// left to the indicator's own alignment.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PainterRef extends DisappearingItemsBase {
    public final List tabPositions;
    public final int selectedIndex;
    public final boolean matchContentSize;

    public PainterRef(List tabPositions, int selectedIndex, boolean matchContentSize) {
        this.tabPositions = tabPositions;
        this.selectedIndex = selectedIndex;
        this.matchContentSize = matchContentSize;
    }

    @Override
    public NodeBase create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierChainNode node) {
        ((Node) node).element = this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PainterRef && ((PainterRef) other).tabPositions == tabPositions
                && ((PainterRef) other).selectedIndex == selectedIndex && ((PainterRef) other).matchContentSize == matchContentSize;
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(tabPositions) * 31 + selectedIndex) * 31 + (matchContentSize ? 1 : 0);
    }

    static final class Node extends ModifierChainNode implements PlaceableFactory {
        PainterRef element;

        Node(PainterRef element) {
            this.element = element;
        }

        @Override
        public MeasureResultSize createPlaceable(NodeMeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
            Density density = (Density) scope;
            List positions = element.tabPositions;
            if (positions == null || element.selectedIndex < 0 || element.selectedIndex >= positions.size()) {
                // No tab to follow: measured and placed as it is.
                final Placeable whole = ((Measurable) measurable).measure(constraints);
                return ((LayoutScope) scope).layout(whole.width, whole.height, Collections.emptyMap(), placementScope -> {
                    ((PlacementScope) placementScope).place(whole, 0, 0);
                    return kotlin.Unit.INSTANCE;
                }, null);
            }
            // The indicator jumps straight to the selected tab's width and left edge here, while
            // material3's indicator animates both toward a newly selected tab.
            TabIndicatorScope.TabSpan tab = (TabIndicatorScope.TabSpan) positions.get(element.selectedIndex);
            float widthDp = element.matchContentSize ? tab.contentWidth : tab.width;
            float leftDp = tab.left + (tab.width - widthDp) / 2.0F;
            int maxW = Constraints.maxWidth(constraints);
            int width = Math.max(0, Math.min(maxW, density.roundToPx(widthDp)));
            final int x = density.roundToPx(leftDp);
            final Placeable placeable = ((Measurable) measurable).measure(
                    Constraints.pack(width, width, Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
            return ((LayoutScope) scope).layout(maxW, placeable.height, Collections.emptyMap(), placementScope -> {
                ((PlacementScope) placementScope).place(placeable, x, 0);
                return kotlin.Unit.INSTANCE;
            }, null);
        }
    }
}
