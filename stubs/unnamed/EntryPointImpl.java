// Stand-in for Hilt's generated entry point implementation: the class names of the @HiltViewModel
// view models (getKeys) and the two component parts a view model component is built from.
package unnamed;

import java.util.Set;

public class EntryPointImpl implements HiltEntryPoint {
    public final Set<String> keys;
    public final Object primary;
    public final Object secondary;

    public EntryPointImpl(Set<String> keys, Object primary, Object secondary) {
        this.keys = keys;
        this.primary = primary;
        this.secondary = secondary;
    }

    public Set<String> getKeys() {
        return keys;
    }
}
