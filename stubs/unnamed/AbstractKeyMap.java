// Stand-in for lifecycle-viewmodel's CreationExtras: values under keys, handed to a ViewModel factory.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for lifecycle-viewmodel's CreationExtras: values under keys, handed to a ViewModel factory. */
public abstract class AbstractKeyMap extends CreationExtras {
    public final Map<Key, Object> entries = new LinkedHashMap<>();

    public abstract Object get(Key key);
}
