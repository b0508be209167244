// Stand-in for Compose UI's AndroidViewHolder: the ViewGroup that hosts an Android View inside a
// Compose layout node. Only the parts called so far: it is laid out by CommonUtilsKt.DefaultContentColor
// at the node's root position and lays its hosted child out over its whole area.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class AndroidViewHolder extends HostView {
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
