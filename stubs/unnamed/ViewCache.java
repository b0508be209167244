// Stand-in for Compose foundation's WindowInsetsHolder map under the name ViewCache: the holder of
// each view (weak keys).
package unnamed;

import java.util.WeakHashMap;

public final class ViewCache {
    public static final WeakHashMap<Object, Object> tags = new WeakHashMap<>();

    private ViewCache() {
    }
}
