// Stand-in for the accessibility delegate Compose UI's AndroidView interop installs on a view
// holder, under the name HolderListener: the holder's accessibility node gets the hosting Compose
// view as its parent, so accessibility walks from the hosted view up into the Compose host.
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class HolderListener extends View.AccessibilityDelegate {
    public final ComposeHostView owner;
    public final LayoutNode layoutNode;
    public final ComposeHostView host;
    public final AndroidContainerView container;

    public HolderListener(ComposeHostView owner, LayoutNode layoutNode, ComposeHostView host, AndroidContainerView container) {
        this.owner = owner;
        this.layoutNode = layoutNode;
        this.host = host;
        this.container = container;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setParent(host);
    }
}
