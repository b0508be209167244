// Stand-in for savedstate's SavedStateRegistry as the saved-state handle support uses it under the
// name SavedStateOwner: providers by key on a SavedStateStore, and runOnNextRecreation, which
// registers the recreator so that on the owner's next recreation the view models' handles are
// attached again.
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public class SavedStateOwner {
    public static final String RECREATOR_KEY = "androidx.savedstate.Restarter";
    public static final String CLASSES_KEY = "classes_to_restore";
    public static final String ON_RECREATION = "androidx.lifecycle.LegacySavedStateHandleController$OnRecreation";

    public final SavedStateStore store;

    public SavedStateOwner(SavedStateStore store) {
        this.store = store;
    }

    public void registerProvider(String key, SavedStateProvider provider) {
        if (store.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        store.providers.put(key, provider);
    }

    /** The recreator saves the name of the class run on restore; only while saving is allowed. */
    public void runOnNextRecreation() {
        if (!store.isAllowingSavingState) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        if (!store.providers.containsKey(RECREATOR_KEY)) {
            store.providers.put(RECREATOR_KEY, (SavedStateProvider) () -> {
                Bundle bundle = new Bundle();
                ArrayList<String> classes = new ArrayList<>();
                classes.add(ON_RECREATION);
                bundle.putStringArrayList(CLASSES_KEY, classes);
                return bundle;
            });
        }
    }
}
