// Stand-in for kotlin.ranges.IntProgressionIterator under the name IntStepIterator: walks
// first..last by step; hasNextValue says whether another element is left.
package unnamed;

import java.util.NoSuchElementException;

public final class IntStepIterator extends IntValueIterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextValue;
    public int next;

    public IntStepIterator(int first, int last, int step) {
        this.step = step;
        // Ends only where next equals finalElement; kotlin passes a reachable last, whereas this
        // IntProgression passes last unadjusted.
        this.finalElement = last;
        this.hasNextValue = step > 0 ? first <= last : first >= last;
        this.next = hasNextValue ? first : last;
    }

    @Override
    public boolean hasNext() {
        return hasNextValue;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNextValue) {
                throw new NoSuchElementException();
            }
            hasNextValue = false;
        } else {
            next += step;
        }
        return value;
    }
}
