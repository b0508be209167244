// Stand-in for Kotlin's MutableList.sortWith(comparator) under the name ListSorting: a stable
// in-place sort (lists of fewer than two elements are left alone).
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class ListSorting {
    private ListSorting() {
    }

    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
