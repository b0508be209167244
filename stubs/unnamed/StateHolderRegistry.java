// Stand-in for Compose's SaveableStateHolder under the name StateHolderRegistry: the content under
// a key composes in a movable group of that key, so its remembered state stays with the key while
// the content moves. A registry of its own for the key is not provided: the code reads
// LocalSaveableStateRegistry as three different types (ReadOnlyObjectMap in MathUtils.rememberKeyedValue,
// SelectionState in CodecUtils, StateHolder), so any value given there would break two of them.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class StateHolderRegistry {
    /** The keys whose content is in the composition now or was, until removeState. */
    public final Set<Object> keys = new HashSet<>();

    /** SaveableStateProvider(key, content): content composes (with the composer and changed flags 0) in a movable group of key. */
    public void provide(Object key, Object content, Composer composer) {
        keys.add(key);
        composer.startMovableGroup(207, key);
        Functions.invoke2(content, composer, 0);
        composer.endMovableGroup();
    }

    public void removeState(Object key) {
        keys.remove(key);
    }
}
