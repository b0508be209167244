// Stand-in for kotlin.collections map helpers (mapCapacity, toMap of pairs) under the name MapUtil.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapUtil {
    private MapUtil() {
    }

    /** A HashMap capacity that holds expectedSize entries without rehashing. */
    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** An insertion-ordered map of the pairs; a later pair with the same key wins. */
    public static Map toMap(Iterable pairs) {
        if (pairs instanceof Collection && ((Collection) pairs).isEmpty()) {
            return Collections.emptyMap();
        }
        LinkedHashMap result = new LinkedHashMap<>();
        for (Object o : pairs) {
            Pair pair = (Pair) o;
            result.put(pair.first, pair.second);
        }
        return result;
    }

    /** MathUtils' name for mapCapacity. */
    public static int capacity(int expectedSize) {
        return mapCapacity(expectedSize);
    }
}
