// Stand-in for lifecycle-viewmodel's ViewModel as its tags are read under the name ViewModelHolder:
// objects kept with the view model by key (such as the saved-state handle controller under
// "androidx.lifecycle.savedstate.vm.tag"), closed when the view model is cleared.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewModelHolder {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public synchronized Object getTag(String key) {
        return tags.get(key);
    }

    /** Keeps value under key unless one is there already; returns the one kept. */
    public synchronized Object setTagIfAbsent(String key, Object value) {
        Object old = tags.get(key);
        if (old != null) {
            return old;
        }
        tags.put(key, value);
        return value;
    }

    /** Clears the view model: the tags that are AutoCloseable are closed. */
    public void clear() {
        Object[] values;
        synchronized (this) {
            values = tags.values().toArray();
        }
        for (Object v : values) {
            if (v instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) v).close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
