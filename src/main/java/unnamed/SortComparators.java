package unnamed;

import java.util.Comparator;

/**
 * Comparators of the page text: kind 20 orders spans for reading, top line first (baseline y
 * descending, as PDF y grows upward), then left to right.
 */
public final class SortComparators implements Comparator<Object> {
    public final int kind;

    public SortComparators(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object left, Object right) {
        Span a = (Span) left;
        Span b = (Span) right;
        int byLine = Double.compare(b.y(), a.y());
        return byLine != 0 ? byLine : Double.compare(a.x(), b.x());
    }
}
