// Stand-in for Material3's touch-exploration listener under the name TouchTracker: its state
// follows AccessibilityManager's touch exploration flag.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public class TouchTracker implements AccessibilityManager.TouchExplorationStateChangeListener {
    public final MutableState touchExplorationState;

    public TouchTracker(MutableState touchExplorationState) {
        this.touchExplorationState = touchExplorationState;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        touchExplorationState.setValue(Boolean.valueOf(enabled));
    }
}
