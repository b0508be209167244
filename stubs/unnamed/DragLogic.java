// Stand-in for Compose foundation's draggable/scrollable drag logic as the drag-to-scroll loop
// reads it: the scrolling logic, the channel of drag events and the two axes' velocity trackers.
package unnamed;

import kotlin.Pair;

public class DragLogic {
    public final ScrollingLogic scrollingLogic;
    public final kotlinx.coroutines.channels.Channel<Object> channel = CoroutineBuilders.channel(Integer.MAX_VALUE, 6, null);
    public final Pair<Object, Object> velocityTrackers = new Pair<>(new AxisVelocityTracker(), new AxisVelocityTracker());

    public DragLogic(ScrollingLogic scrollingLogic) {
        this.scrollingLogic = scrollingLogic;
    }

    /** The next drag event already queued in the channel (taken out), or null when none is. */
    public static DragEvent nextDragEvent(kotlinx.coroutines.channels.Channel<Object> channel) {
        Object next = CoroutineNameJoinsKt.poll(channel);
        return next instanceof DragEvent ? (DragEvent) next : null;
    }
}
