// Stand-in for Compose UI's dialog helper for APIs 30 and 31 under the name Api32Helper: the height a
// dialog window may take, the window's current bounds less the system bars and display cutout.
package unnamed;

import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowMetrics;

public final class Api32Helper {
    public static final Api32Helper INSTANCE = new Api32Helper();

    private Api32Helper() {
    }

    public int windowHeight(Window window) {
        WindowMetrics metrics = window.getWindowManager().getCurrentWindowMetrics();
        android.graphics.Insets insets = metrics.getWindowInsets()
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars() | WindowInsets.Type.displayCutout());
        return metrics.getBounds().height() - insets.top - insets.bottom;
    }
}
