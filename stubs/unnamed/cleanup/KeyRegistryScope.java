// Stand-in for a scope that keeps the keys registered in it and its child scopes: the effects that
// register one take it out again when disposed (CleanupTask kinds 6 to 8).
package unnamed.cleanup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.Key;

public class KeyRegistryScope {
    public final Set<Key> keys = new LinkedHashSet<>();
    public final List<KeyRegistryScope> children = new ArrayList<>();
}
