// Stand-in for kotlin.text.DelimitedRangesSequence: the ranges of input between the delimiters that
// getNextMatch finds (a Function2 of (input, fromIndex) giving a Pair of (index,
// length) or null); it is iterated by a RegexMatchIterator.
package unnamed;

import java.util.Iterator;

public final class DelimitedRangesSequence implements Iterable<Object> {
    public final Object input;
    public final int startIndex;
    public final int limit;
    public final Object getNextMatch;

    public DelimitedRangesSequence(CharSequence input, int startIndex, int limit, Function2 getNextMatch) {
        this.input = input;
        this.startIndex = startIndex;
        this.limit = limit;
        this.getNextMatch = getNextMatch;
    }

    @Override
    public Iterator<Object> iterator() {
        return new RegexMatchIterator(this);
    }
}
