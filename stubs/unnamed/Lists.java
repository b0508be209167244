// Stand-in for kotlin.collections' arrayListOf under the name Lists.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class Lists {
    private Lists() {
    }

    /** A new mutable list of the elements. */
    public static ArrayList arrayListOf(Object[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** kotlin's Collection.random(): a random element; an empty list throws. */
    public static Object randomElement(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("Collection is empty.");
        }
        return list.get(Randoms.DEFAULT.nextInt(list.size()));
    }
}
