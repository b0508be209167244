// Holder of view-tree helpers under the name ViewTreeUtils: a view's parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

public final class ViewTreeUtils {
    private ViewTreeUtils() {
    }

    public static ViewParent getParent(View view) {
        return view.getParent();
    }
}
