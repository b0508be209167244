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
}
