// Stand-in for androidx.core's AccessibilityActionCompat(action, id, label, command) under the name
// ActionCompat: the platform accessibility action with that id and label.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class ActionCompat {
    public final AccessibilityNodeInfo.AccessibilityAction action;

    public ActionCompat(Object action, int id, CharSequence label, Object command) {
        this.action = action instanceof AccessibilityNodeInfo.AccessibilityAction ? (AccessibilityNodeInfo.AccessibilityAction) action
                : new AccessibilityNodeInfo.AccessibilityAction(id, label);
    }
}
