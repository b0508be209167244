// Stand-in for Compose UI's SemanticsPropertyReceiver (SemanticsConfiguration):
// the semantics properties a node sets, by key (set sets one).
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SemanticsPropertyReceiver {
    public final Map<SemanticsPropertyKey, Object> properties = new LinkedHashMap<>();

    public void set(SemanticsPropertyKey key, Object value) {
        properties.put(key, value);
    }

    public Object get(SemanticsPropertyKey key) {
        return properties.get(key);
    }
}
