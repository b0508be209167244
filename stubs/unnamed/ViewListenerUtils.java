// Stand-in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback under the name
// ViewListenerUtils: hands on to the platform View method (API 30 and later; earlier ones have none).
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewListenerUtils {
    private ViewListenerUtils() {
    }

    public static void setCallback(View view, WindowInsetsAnimation.Callback callback) {
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
