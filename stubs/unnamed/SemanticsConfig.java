// Stand-in for Compose UI's SemanticsConfiguration under the name SemanticsConfig: the semantics
// properties of a node (props: key to value).
package unnamed;

import java.util.LinkedHashMap;

public final class SemanticsConfig {
    public final Props props = new Props();

    /** The property map; contains tells whether a key is set. */
    public static final class Props extends LinkedHashMap<Object, Object> {
        public boolean contains(Object key) {
            return containsKey(key);
        }
    }

    public void set(SemanticsKey key, Object value) {
        props.put(key, value);
    }
}
