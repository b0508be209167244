// Stand-in for the access-ordered LinkedHashMap that androidx.collection's LruCache keeps its entries in, under the name MapHolder.
package unnamed;

import java.util.LinkedHashMap;

public final class MapHolder {
    /** Entries in access order, least recently used first. */
    public final LinkedHashMap map;

    public MapHolder(int kind) {
        this.map = new LinkedHashMap<>(0, 0.75f, true);
    }
}
