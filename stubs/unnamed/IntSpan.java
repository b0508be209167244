// Stand-in for kotlin.ranges.IntRange under the name IntSpan (what until() returns).
package unnamed;

public class IntSpan extends IntRange {
    public static final IntSpan EMPTY = new IntSpan(1, 0, 1);

    public IntSpan(int first, int last, int step) {
        super(first, last, step);
    }
}
