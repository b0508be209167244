// Stand-in for activity's OnBackPressedDispatcher: back goes to the newest enabled callback; with none enabled, the fallback runs (the activity's own back: it finishes).
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for activity's OnBackPressedDispatcher: back goes to the newest enabled callback;
 * with none enabled, the fallback runs (the activity's own back: it finishes).
 */
public class OnBackPressedDispatcher {
    final List<OnBackPressedCallback> callbacks = new ArrayList<>();
    private final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        callback.remove();
        callbacks.add(callback);
        callback.dispatcher = this;
    }

    /** Adds the callback and removes it when the owner's lifecycle is destroyed. */
    public void addCallback(LifecycleHolder owner, OnBackPressedCallback callback) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.currentState == LifecycleState.DESTROYED) {
            return;
        }
        addCallback(callback);
        lifecycle.addObserver((source, event) -> {
            if (event == LifecycleEvent.ON_DESTROY) {
                callback.remove();
            }
        });
    }

    public boolean hasEnabledCallbacks() {
        for (OnBackPressedCallback c : callbacks) {
            if (c.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback c = callbacks.get(i);
            if (c.isEnabled()) {
                c.handleOnBackPressed();
                return;
            }
        }
        if (fallback != null) {
            fallback.run();
        }
    }
}
