// Stand-in for the API 33 AccessibilityManager helper under the name AccessibilityManagerApi33.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityManagerApi33 {
    private AccessibilityManagerApi33() {
    }

    public static void addListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.addAccessibilityServicesStateChangeListener(listener);
    }
}
