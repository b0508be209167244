// Stand-in for Compose's LruCache under the name EntryCache: at most maxSize entries, the least
// recently used dropped first.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class EntryCache extends LinkedHashMap<Object, Object> {
    public final int maxSize;

    public EntryCache(int maxSize) {
        super(16, 0.75F, true);
        this.maxSize = maxSize;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        return size() > maxSize;
    }
}
