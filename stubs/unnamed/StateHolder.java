// Stand-in for Compose's SaveableStateRegistry (its default implementation): values restored from a saved map are consumed once by key, and providers registered under keys give the values to save.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Compose's SaveableStateRegistry (its default implementation): values restored from a
 * saved map are consumed once by key, and providers registered under keys give the values to save.
 */
public class StateHolder {
    public final Map<String, List<Object>> restored;
    public final Map<String, List<Computable>> providers = new LinkedHashMap<>();

    public StateHolder() {
        this(null);
    }

    public StateHolder(Map<String, List<Object>> restored) {
        this.restored = restored == null ? new LinkedHashMap<>() : new LinkedHashMap<>(restored);
    }

    /** consumeRestored: the first restored value under the key, removed, or null. */
    public Object getValue(String key) {
        List<Object> list = restored.remove(key);
        if (list == null || list.isEmpty()) {
            return null;
        }
        if (list.size() > 1) {
            restored.put(key, new ArrayList<>(list.subList(1, list.size())));
        }
        return list.get(0);
    }

    /** registerProvider: the provider's value is saved under the key until the registration is undone. */
    public ResultRegistration registerForResult(String key, Computable valueProvider) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List<Computable> list = providers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            providers.put(key, list);
        }
        list.add(valueProvider);
        final List<Computable> owned = list;
        return () -> {
            owned.remove(valueProvider);
            if (owned.isEmpty()) {
                providers.remove(key);
            }
        };
    }

    /** canBeSaved: whether a value can go into a saved-state bundle. */
    public boolean contains(Object value) {
        return value == null || value instanceof java.io.Serializable || value instanceof android.os.Parcelable
                || value instanceof android.os.Bundle || value instanceof android.os.IBinder;
    }

    /** performSave: the restored values not consumed yet, and every provider's current value. */
    public Map getAllValues() {
        Map<String, List<Object>> map = new LinkedHashMap<>(restored);
        for (Map.Entry<String, List<Computable>> e : providers.entrySet()) {
            List<Computable> list = e.getValue();
            if (list.size() == 1) {
                Object value = list.get(0).compute();
                if (value != null) {
                    if (!contains(value)) {
                        throw new IllegalStateException("item can't be saved");
                    }
                    List<Object> one = new ArrayList<>();
                    one.add(value);
                    map.put(e.getKey(), one);
                }
            } else {
                List<Object> values = new ArrayList<>();
                for (Computable c : list) {
                    Object value = c.compute();
                    if (value != null && !contains(value)) {
                        throw new IllegalStateException("item can't be saved");
                    }
                    values.add(value);
                }
                map.put(e.getKey(), values);
            }
        }
        return map;
    }

    // The name StateHolder also stands for a drawing session's state (ResetFunction kind 1 resets
    // it): its brush and visibility states, page geometry, colour, scale, the buffered samples,
    // mode and time stamp.
    public WritableState brush;
    public boolean visible;
    /** The page geometry (a PdfPageGeometry) whose lazy states are reset. */
    public Object pdfGeometry;
    public long color = ColorCompanion.Transparent;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public SampleBuffer job;
    public DefaultMode mode = DefaultMode.DEFAULT;
    public long timestamp;

    /** Sets whether the session is shown. */
    public void update(boolean visible) {
        this.visible = visible;
    }
}
