// Stand-in for Material3's API 33 services listener factory under the name ListenerFactory: the
// listener re-reads both AccessibilityFlags whenever the enabled services change.
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class ListenerFactory {
    private ListenerFactory() {
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener createListener(AccessibilityFlags flags) {
        return manager -> {
            flags.primaryState.setValue(Boolean.valueOf(AccessibilityTracker.isPrimaryServiceEnabled(manager)));
            flags.secondaryState.setValue(Boolean.valueOf(AccessibilityTracker.isSecondaryServiceEnabled(manager)));
        };
    }
}
