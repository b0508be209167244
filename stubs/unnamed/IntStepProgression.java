// Stand-in for kotlin.ranges.IntProgression under the name IntStepProgression; its iterator is an IntStepIterator.
package unnamed;

public class IntStepProgression extends IntProgression {
    public IntStepProgression(int first, int last, int step) {
        super(first, last, step);
    }

    @Override
    public IntIterator iterator() {
        return new IntStepIterator(first, last, step);
    }
}
