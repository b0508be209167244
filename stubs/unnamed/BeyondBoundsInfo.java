// Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo: the registered intervals of items
// to keep composed beyond the visible bounds.
package unnamed;

import java.util.ArrayList;

public final class BeyondBoundsInfo {
    /** The intervals, with their backing array as content (a MutableVector's view). */
    public static final class IntervalVector extends ArrayList {
        public Object[] getContent() {
            return toArray();
        }
    }

    public final IntervalVector intervals = new IntervalVector();

    public boolean hasIntervals() {
        return !intervals.isEmpty();
    }

    /** The lowest start of the intervals (call only with intervals). */
    public int getStart() {
        int min = ((Interval) intervals.get(0)).start;
        for (Object interval : intervals) {
            min = Math.min(min, ((Interval) interval).start);
        }
        return min;
    }

    /** The highest end of the intervals (call only with intervals). */
    public int getEnd() {
        int max = ((Interval) intervals.get(0)).end;
        for (Object interval : intervals) {
            max = Math.max(max, ((Interval) interval).end);
        }
        return max;
    }
}
