// Stand-in for lifecycle-viewmodel's ViewModelStore: view models by key; clear() clears each one.
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/** Stand-in for lifecycle-viewmodel's ViewModelStore: view models by key; clear() clears each one. */
public class ViewModelStore {
    private final Map<String, Resolver> map = new LinkedHashMap<>();

    /** Stores the view model; one already under the key is cleared. */
    public final void put(String key, Resolver viewModel) {
        Resolver old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final Resolver get(String key) {
        return map.get(key);
    }

    public final Set<String> keys() {
        return new LinkedHashSet<>(map.keySet());
    }

    public final void clear() {
        for (Resolver vm : map.values()) {
            vm.clear();
        }
        map.clear();
    }
}
