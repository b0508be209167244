// Stand-in for savedstate's SavedStateRegistryImpl: the providers by key, the restored bundle, and whether saving is allowed (between the owner's ON_START and ON_STOP).
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for savedstate's SavedStateRegistryImpl: the providers by key, the restored bundle, and
 * whether saving is allowed (between the owner's ON_START and ON_STOP).
 */
public class SavedStateStore {
    public final LifecycleHolder owner;
    public final Computable onAttach;
    public final Object lock = new Object();
    public final Map providers = new LinkedHashMap();
    public Bundle restoredState;
    public boolean isAttached;
    public boolean isRestored;
    public boolean isAllowingSavingState = true;

    public SavedStateStore(LifecycleHolder owner, Computable onAttach) {
        this.owner = owner;
        this.onAttach = onAttach;
    }

    /** Attaches to the owner's lifecycle; only while the owner is still INITIALIZED. */
    public void attach() {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.currentState != LifecycleState.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (isAttached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        onAttach.compute();
        lifecycle.addObserver((source, event) -> {
            if (event == LifecycleEvent.ON_START) {
                isAllowingSavingState = true;
            } else if (event == LifecycleEvent.ON_STOP) {
                isAllowingSavingState = false;
            }
        });
        isAttached = true;
    }
}
