/*
 * Immutable record that pairs a weak reference, a map of entries and a long timestamp; it only
 * keeps the three values passed to its constructor.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class TimedCacheEntry {
    public final WeakReference ref;
    public final Map entries;
    public final long timestamp;

    public TimedCacheEntry(WeakReference ref, Map entries, long timestamp) {
        this.ref = ref;
        this.entries = entries;
        this.timestamp = timestamp;
    }
}
