package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Builds collections from pairs. */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    /** A map in the pairs' order; a later pair with the same key wins. */
    public static Map mapOf(PairValue... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (PairValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
