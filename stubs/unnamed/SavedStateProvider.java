// Stand-in for savedstate's SavedStateProvider under this name; save(out) writes the state into out.
package unnamed;

import android.os.Bundle;

/** Stand-in for savedstate's SavedStateProvider under this name; save(out) writes the state into out. */
public interface SavedStateProvider extends StateProvider {
    default void save(Bundle out) {
        Bundle state = saveState();
        if (state != null) {
            out.putAll(state);
        }
    }
}
