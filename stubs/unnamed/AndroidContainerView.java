// Stand-in for Compose UI's AndroidViewsHandler: the host's child view that holds the views of
// AndroidView nodes, with the maps between holders and their layout nodes.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;

/**
 * Sizes each child view exactly to its layout node's width and height (0 by 0 without a node) and
 * places it at the node's root position.
 */
public class AndroidContainerView extends ViewGroup {
    private final HashMap<Object, LayoutNode> holderToLayoutNode = new HashMap<>();
    private final HashMap<LayoutNode, Object> layoutNodeToHolder = new HashMap<>();

    public AndroidContainerView(Context context) {
        super(context);
        setClipChildren(false);
    }

    public HashMap<Object, LayoutNode> getHolderToLayoutNode() {
        return holderToLayoutNode;
    }

    public HashMap<LayoutNode, Object> getLayoutNodeToHolder() {
        return layoutNodeToHolder;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutNode node = holderToLayoutNode.get(child);
            int w = node == null ? 0 : node.getWidth();
            int h = node == null ? 0 : node.getHeight();
            child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
    }

    /** Each held view is laid out where its layout node was placed. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutNode node = holderToLayoutNode.get(child);
            if (node == null) {
                continue;
            }
            long pos = node.positionInRoot();
            int x = (int) PackedOffset.getX(pos);
            int y = (int) PackedOffset.getY(pos);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
