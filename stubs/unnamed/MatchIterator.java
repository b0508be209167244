// Stand-in for kotlin's GeneratorSequence iterator under the name MatchIterator: computes the
// next value only when asked (hasNext), from the seed first, then from the value before.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MatchIterator implements Iterator<Object> {
    private final MatchSequence sequence;
    private Object nextItem;
    /** -2: not started, -1: to compute, 0: done, 1: nextItem is ready. */
    private int state = -2;

    public MatchIterator(MatchSequence sequence) {
        this.sequence = sequence;
    }

    private void calcNext() {
        nextItem = state == -2 ? sequence.seed.compute() : sequence.next.invoke(nextItem);
        state = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (state < 0) {
            calcNext();
        }
        return state == 1;
    }

    @Override
    public Object next() {
        if (state < 0) {
            calcNext();
        }
        if (state == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;
        state = -1;
        return result;
    }
}
