// Stand-in for lifecycle's SavedStateHandleController under the name SavedStateController: a
// view model's saved-state handle under a key, registered with the registry once attached.
package unnamed;

import android.os.Bundle;

public class SavedStateController {
    public final String key;
    public final Bundle handleState;
    public boolean isAttached;

    public SavedStateController(String key, Bundle handleState) {
        this.key = key;
        this.handleState = handleState;
    }

    /** Registers the handle's state with the registry; a second attach is an error. */
    public void attach(SavedStateOwner registry, Lifecycle lifecycle) {
        if (isAttached) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        isAttached = true;
        registry.registerProvider(key, () -> handleState);
    }
}
