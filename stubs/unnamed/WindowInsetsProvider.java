// Stand-in for androidx.window's WindowBoundsHelper (the current window bounds of an activity)
// under the name WindowInsetsProvider.
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowInsetsProvider {
    Rect getInsets(Activity activity);

    final class Companion {
        public static final String TAG = "WindowBoundsHelper";

        private Companion() {
        }
    }
}
