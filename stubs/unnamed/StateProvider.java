// Stand-in for savedstate's SavedStateRegistry.SavedStateProvider: gives its state when the registry saves.
package unnamed;

import android.os.Bundle;

/** Stand-in for savedstate's SavedStateRegistry.SavedStateProvider: gives its state when the registry saves. */
public interface StateProvider {
    Bundle saveState();
}
