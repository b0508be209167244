// Stand-in for Compose UI's SemanticsConfiguration under the name PropertyConfiguration: the values
// set under semantics property keys.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class PropertyConfiguration {
    public final Map<PropertyKey, Object> values = new LinkedHashMap<>();

    public void set(PropertyKey key, Object value) {
        values.put(key, value);
    }
}
