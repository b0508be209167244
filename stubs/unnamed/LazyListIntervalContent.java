// Stand-in for Compose foundation's LazyListIntervalContent (the LazyListScope a LazyColumn's
// content fills): intervals holds the intervals, each a count of items.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LazyListIntervalContent {
    /** The intervals in order: addInterval adds count items described by interval. */
    public static final class Intervals {
        public final List<Object[]> entries = new ArrayList<>();
        public int size;

        public void addInterval(int count, LazyListInterval interval) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count > 0) {
                entries.add(new Object[]{size, count, interval});
                size += count;
            }
        }
    }

    public final Intervals intervals = new Intervals();
}
