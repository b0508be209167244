// Stand-in for the lazy layout's cache of measured placeables by item index under the name
// ListCache (MathUtils.createSlotRow keeps each item's placeables here).
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class ListCache {
    private final Map<Integer, Object> entries = new HashMap<>();

    public Object get(int index) {
        return entries.get(index);
    }

    public void put(int index, Object value) {
        entries.put(index, value);
    }

    public void remove(int index) {
        entries.remove(index);
    }

    public void clear() {
        entries.clear();
    }
}
