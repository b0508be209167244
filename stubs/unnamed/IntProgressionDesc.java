// Stand-in for kotlin.ranges.IntProgression under the name IntProgressionDesc (any direction; the step's sign decides).
package unnamed;

public class IntProgressionDesc extends IntStepProgression {
    public IntProgressionDesc(int first, int last, int step) {
        super(first, last, step);
    }
}
