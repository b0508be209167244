// Stand-in for kotlin.collections' MutableCollection helpers under the name MutableCollections.
package unnamed;

import java.util.Collection;

public final class MutableCollections {
    private MutableCollections() {
    }

    /** kotlin's addAll(elements): adds each element of items to target. */
    public static boolean addAll(Iterable items, Collection target) {
        boolean changed = false;
        for (Object item : items) {
            changed |= target.add(item);
        }
        return changed;
    }
}
