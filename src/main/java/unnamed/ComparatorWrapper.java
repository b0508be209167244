package unnamed;

import java.util.Comparator;

/** A comparator handed on as it is (kind tells the sort it serves apart). */
public final class ComparatorWrapper implements Comparator<Object> {
    public final Comparator comparator;
    public final int kind;

    public ComparatorWrapper(Comparator comparator, int kind) {
        this.comparator = comparator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return comparator.compare(a, b);
    }
}
