// Stand-in for kotlin.collections' MutableList.removeAll(predicate) under the name ListMutations.
package unnamed;

import java.util.List;

public final class ListMutations {
    private ListMutations() {
    }

    /** Removes every element for which predicate gives true; true when any was removed. */
    public static boolean removeAllMatching(List list, kotlin.jvm.functions.Function1 predicate) {
        return list.removeIf(element -> Boolean.TRUE.equals(predicate.invoke(element)));
    }
}
