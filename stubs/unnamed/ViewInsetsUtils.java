// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under the name
// ViewInsetsUtils: hands on to the platform View method.
package unnamed;

import android.view.View;

public final class ViewInsetsUtils {
    private ViewInsetsUtils() {
    }

    public static void setListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
