// Stand-in for android.text.SegmentFinder (word or grapheme segments of a text) under the name
// LineRunIndex: the segment boundaries around an offset; -1 where there is none.
package unnamed;

public interface LineRunIndex {
    int nextEndBoundary(int offset);

    int previousStartBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);
}
