// Stand-in for Compose foundation's scrollable node state under the name ScrollableState: its axis,
// whether the direction is reversed, and the scroll logic that turns an axis velocity into what
// the fling receiver gets.
package unnamed;

public class ScrollableState {
    /** Turns an axis velocity into the value dispatched to the fling receiver. */
    public interface ScrollLogic {
        Object adjust(float velocity);
    }

    public final Orientation orientation;
    public final boolean reversed;
    public final ScrollLogic scrollLogic;

    public ScrollableState(Orientation orientation, boolean reversed, ScrollLogic scrollLogic) {
        this.orientation = orientation;
        this.reversed = reversed;
        this.scrollLogic = scrollLogic;
    }

    public boolean isReversed() {
        return reversed;
    }
}
