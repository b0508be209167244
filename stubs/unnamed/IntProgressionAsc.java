// Stand-in for kotlin.ranges.IntProgression under the name IntProgressionAsc (any direction; the step's sign decides).
package unnamed;

public class IntProgressionAsc extends IntProgressionDesc {
    public IntProgressionAsc(int first, int last, int step) {
        super(first, last, step);
    }
}
