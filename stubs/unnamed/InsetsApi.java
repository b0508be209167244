// Stand-in for androidx.core's ViewCompat.setOnApplyWindowInsetsListener under the name InsetsApi:
// the platform listener hands the insets to the listener and passes on what it gives back.
package unnamed;

import android.view.View;

public final class InsetsApi {
    private InsetsApi() {
    }

    public static void setInsetsListener(View view, InsetsListener listener) {
        ViewInsetsUtils.setListener(view, listener == null ? null
                : (v, insets) -> listener.onApplyWindowInsets(v, new InsetsCompat(insets)).toWindowInsets());
    }
}
