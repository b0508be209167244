// Stand-in for Compose foundation's LazyGridSpanLayoutProvider under the name Layout: a grid of
// slotCount slots per line, items laid into lines in order, each taking its span of slots (a span
// that does not fit in what is left of a line starts the next one).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Layout {
    public final int slotCount;
    public final int[] spans;

    public Layout(int slotCount, int[] spans) {
        this.slotCount = slotCount;
        this.spans = spans;
    }

    /** The span of item index, at most slotCount. */
    public int spanOf(int index) {
        return Math.min(slotCount, Math.max(1, spans[index]));
    }

    /** Line lineIndex: the index of its first item and the spans of its items (SizeItem). */
    public IndexedList lineAt(int lineIndex) {
        int line = 0;
        int used = 0;
        int first = 0;
        List items = new ArrayList();
        for (int i = 0; i < spans.length; i++) {
            int span = spanOf(i);
            if (used + span > slotCount) {
                if (line == lineIndex) {
                    break;
                }
                line++;
                used = 0;
                first = i;
                items = new ArrayList();
            }
            used += span;
            items.add(new SizeItem(span));
        }
        if (line != lineIndex) {
            items = new ArrayList();
            first = spans.length;
        }
        return IndexedList.line(first, items);
    }

    /**
     * Layout also names Compose UI's LookaheadDelegate (MathUtils.findRootView): the coordinator it
     * belongs to, whose layoutNode is the node measured.
     */
    public RootHolder coordinator;
}
