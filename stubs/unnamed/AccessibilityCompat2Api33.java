// Stand-in for the API 33 AccessibilityManager helper under the name AccessibilityCompat2Api33.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityCompat2Api33 {
    private AccessibilityCompat2Api33() {
    }

    public static void addListener(AccessibilityManager manager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        manager.addAccessibilityServicesStateChangeListener(listener);
    }
}
