// Stand-in for kotlin.collections' MutableList helpers under the name MutableLists.
package unnamed;

import java.util.Comparator;
import java.util.List;

public final class MutableLists {
    private MutableLists() {
    }

    /** kotlin's sortWith(comparator): a stable sort in place. */
    public static void sortWith(List list, Comparator comparator) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
