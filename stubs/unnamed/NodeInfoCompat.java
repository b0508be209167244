// Stand-in for androidx.core's AccessibilityNodeInfoCompat under the name NodeInfoCompat: wraps the
// platform node info (info).
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public final class NodeInfoCompat {
    public final AccessibilityNodeInfo info;

    public NodeInfoCompat(AccessibilityNodeInfo info) {
        this.info = info;
    }

    public void addAction(ActionCompat action) {
        info.addAction(action.action);
    }
}
