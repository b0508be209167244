// Stand-in for Compose UI's AndroidViewHolder: the ViewGroup that hosts an Android View inside a
// Compose layout node. Only the parts called so far: it is laid out by CommonUtilsKt.DefaultContentColor
// at the node's root position and lays its hosted child out over its whole area; it keeps its owner,
// the hosted view, its last screen position and size, and the insets last given to it
// (LayoutNodeCallback).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class AndroidViewHolder extends HostView {
    /** The Compose view the holder's layout node is attached to (LayoutNodeCallback kind 0). */
    public ViewOwner owner;
    /** The hosted view, its last position on screen and its last placed size (packed IntSize). */
    public View view;
    public final int[] location = new int[2];
    public long size;
    /** The window insets last dispatched to the holder, or null. */
    public InsetsSnapshot insets;

    /** The insets to hand on to the hosted view (the holder fills the area they were given for). */
    public WindowInsetsCompat toCompatInsets(InsetsSnapshot snapshot) {
        return snapshot.insets;
    }

    public AndroidViewHolder(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }
}
