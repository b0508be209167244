// Stand-in for Material3's accessibility state observer under the name AccessibilityTracker: its
// enabled state follows AccessibilityManager's enabled flag; the touch tracker and the services
// flags are optional.
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityTracker implements AccessibilityManager.AccessibilityStateChangeListener {
    public final MutableState enabledState;
    public final TouchTracker touchState;
    public final AccessibilityFlags accessibilityState;

    public AccessibilityTracker(MutableState enabledState, TouchTracker touchState, AccessibilityFlags accessibilityState) {
        this.enabledState = enabledState;
        this.touchState = touchState;
        this.accessibilityState = accessibilityState;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        enabledState.setValue(Boolean.valueOf(enabled));
    }

    /** Whether an enabled service gives spoken feedback. */
    public static boolean isPrimaryServiceEnabled(AccessibilityManager manager) {
        return hasService(manager, AccessibilityServiceInfo.FEEDBACK_SPOKEN);
    }

    /** Whether an enabled service gives generic feedback (switch devices). */
    public static boolean isSecondaryServiceEnabled(AccessibilityManager manager) {
        return hasService(manager, AccessibilityServiceInfo.FEEDBACK_GENERIC);
    }

    private static boolean hasService(AccessibilityManager manager, int feedbackType) {
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(feedbackType);
        return services != null && !services.isEmpty();
    }
}
