// Stand-in for androidx.core's ViewCompat.setAccessibilityDelegate under the name ViewUtils.installDelegate.
package unnamed;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void installDelegate(View view, View.AccessibilityDelegate delegate) {
        view.setAccessibilityDelegate(delegate);
    }
}
