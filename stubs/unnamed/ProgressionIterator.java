// Stand-in for kotlin.ranges.IntProgressionIterator under the name ProgressionIterator.
package unnamed;

import java.util.NoSuchElementException;

public final class ProgressionIterator extends IntIterator {
    public final int step;
    public final int finalElement;
    /**
     * Private in Kotlin's iterator; public and writable here, so callers can alter the iteration.
     */
    public boolean hasNextElement;
    public int next;

    public ProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.hasNextElement = step > 0 ? first <= last : first >= last;
        this.next = hasNextElement ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextElement;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNextElement) {
                throw new NoSuchElementException();
            }
            hasNextElement = false;
        } else {
            next += step;
        }
        return value;
    }
}
