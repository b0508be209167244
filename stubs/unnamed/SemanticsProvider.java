// Stand-in for Compose UI's AndroidComposeViewAccessibilityDelegateCompat, for texts: the host
// view's AccessibilityNodeProvider, with one virtual child per text node of the tree (a modifier
// node that is a TextNode), in drawing order, each with its text and its bounds.
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import java.util.ArrayList;
import java.util.List;

public final class SemanticsProvider extends AccessibilityNodeProvider {
    /** A node that shows text: what accessibility reads from it. */
    public interface TextNode {
        String getSemanticsText();
    }

    private final ComposeHostView host;

    public SemanticsProvider(ComposeHostView host) {
        this.host = host;
    }

    private static void collect(LayoutNode node, List<Object[]> out) {
        for (ModifierChainNode e : node.nodes) {
            if (e instanceof TextNode) {
                String text = ((TextNode) e).getSemanticsText();
                if (text != null && !text.isEmpty()) {
                    out.add(new Object[] {text, node});
                }
            }
        }
        for (LayoutNode child : node.children) {
            if (child.isPlaced) {
                collect(child, out);
            }
        }
    }

    /** The texts of the placed nodes under root, in drawing order. */
    public static List<String> texts(LayoutNode root) {
        List<Object[]> found = new ArrayList<>();
        collect(root, found);
        List<String> out = new ArrayList<>();
        for (Object[] f : found) {
            out.add((String) f[0]);
        }
        return out;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        List<Object[]> found = new ArrayList<>();
        collect(host.root, found);
        if (virtualViewId == View.NO_ID) {
            AccessibilityNodeInfo info = new AccessibilityNodeInfo(host);
            host.onInitializeAccessibilityNodeInfo(info);
            for (int i = 0; i < found.size(); i++) {
                info.addChild(host, i);
            }
            return info;
        }
        if (virtualViewId < 0 || virtualViewId >= found.size()) {
            return null;
        }
        Object[] f = found.get(virtualViewId);
        LayoutNode node = (LayoutNode) f[1];
        AccessibilityNodeInfo info = new AccessibilityNodeInfo(host, virtualViewId);
        info.setParent(host);
        info.setText((String) f[0]);
        info.setPackageName(host.getContext().getPackageName());
        info.setClassName("android.widget.TextView");
        long pos = node.positionInRoot();
        int left = (int) PackedOffset.getX(pos);
        int top = (int) PackedOffset.getY(pos);
        info.setBoundsInParent(new Rect(left, top, left + node.getWidth(), top + node.getHeight()));
        int[] location = new int[2];
        host.getLocationOnScreen(location);
        info.setBoundsInScreen(new Rect(location[0] + left, location[1] + top, location[0] + left + node.getWidth(),
                location[1] + top + node.getHeight()));
        info.setVisibleToUser(true);
        return info;
    }
}
