// Stand-in for R8-merged comparators chosen by kind; the registration lists they sort keep their
// order (every pair compares equal, and the sort is stable).
package unnamed;

import java.util.Comparator;

public final class IndexedComparator implements Comparator<Object> {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return 0;
    }
}
