// Stand-in for Compose foundation's LazyLayoutBeyondBoundsModifierNode under the name NoneResult:
// the node a lazy list puts in its chain (BeyondBoundsElement) so that focus search can ask it to
// lay out items past the visible ones (CommonUtilsKt.visitAncestors). Directions are those of
// BeyondBoundsLayout.LayoutDirection: 1 Before, 2 After, 3 Left, 4 Right, 5 Above, 6 Below.
package unnamed;

public final class NoneResult extends ModifierChainNode {
    /** The scope given to a block when no layout is needed: it has no more content. */
    public static final BeyondBoundsBlock emptyScope = new BeyondBoundsBlock(null, null, 0);

    public BeyondBoundsState state;
    public BeyondBoundsInfo beyondBoundsInfo;
    public ScrollAxis orientation;
    public boolean reverseLayout;

    public NoneResult(BeyondBoundsState state, BeyondBoundsInfo beyondBoundsInfo, ScrollAxis orientation) {
        this.state = state;
        this.beyondBoundsInfo = beyondBoundsInfo;
        this.orientation = orientation;
    }

    private boolean rtl() {
        return layoutNode != null && layoutNode.layoutDirection == LayoutDirection.Rtl;
    }

    /** Whether direction moves toward higher item indices. */
    public boolean isForward(int direction) {
        switch (direction) {
            case 1:
                return false;
            case 2:
                return true;
            case 3:
                return rtl() ? !reverseLayout : reverseLayout;
            case 4:
                return rtl() ? reverseLayout : !reverseLayout;
            case 5:
                return reverseLayout;
            case 6:
                return !reverseLayout;
            default:
                throw new IllegalStateException("Lazy list does not support beyond bounds layout for the specified direction");
        }
    }

    /** Whether items lie past interval in direction; none across the list's axis. */
    public boolean hasMoreContent(Interval interval, int direction) {
        if ((direction == 5 || direction == 6) && orientation == ScrollAxis.Horizontal) {
            return false;
        }
        if ((direction == 3 || direction == 4) && orientation == ScrollAxis.Vertical) {
            return false;
        }
        return isForward(direction) ? interval.end < state.itemCount() - 1 : interval.start > 0;
    }
}
