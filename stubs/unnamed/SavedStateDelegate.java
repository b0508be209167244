// Stand-in for a SaveableStateRegistry that is also a SavedStateRegistryOwner (navigation's and Compose's bridge between the two): the registry calls, and the saved-state registry.
package unnamed;

import java.util.Map;

/**
 * Stand-in for a SaveableStateRegistry that is also a SavedStateRegistryOwner (navigation's and
 * Compose's bridge between the two): the registry calls, and the saved-state registry.
 */
public interface SavedStateDelegate {
    ResultRegistration registerForResult(String key, Computable consumer);

    TaggedHolder getSavedStateRegistry();

    boolean contains(Object key);

    Map getAllValues();

    Object getValue(String key);
}
