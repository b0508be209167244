// Stand-in for a merged group of comparators under the name IntComparator, picked by kind. Kind 5
// (Layouts.DEFAULT_COMPARATOR) orders lazy-layout items (Element) by index.
package unnamed;

import java.util.Comparator;

public final class IntComparator implements Comparator<Object> {
    public final int kind;

    public IntComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 5) {
            return Integer.compare(((Element) a).getIndex(), ((Element) b).getIndex());
        }
        throw new IllegalStateException("IntComparator kind " + kind);
    }
}
