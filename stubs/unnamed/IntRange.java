// Stand-in for kotlin.ranges.IntRange: first..last by 1 (the code also builds it with an explicit step).
package unnamed;

public class IntRange extends IntProgressionDesc {
    public static final Object Companion = new Object();
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int first, int last) {
        super(first, last, 1);
    }

    /**
     * Kotlin's IntRange has no step argument; contains, isEmpty and toString below ignore this
     * one.
     */
    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    public int getStart() {
        return first;
    }

    public int getEndInclusive() {
        return last;
    }

    public boolean contains(int value) {
        return first <= value && value <= last;
    }

    @Override
    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first + ".." + last;
    }
}
