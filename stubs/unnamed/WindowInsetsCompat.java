// Stand-in for androidx.core's WindowInsetsCompat: wraps the platform insets in an implementation.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat: wraps the platform insets in an implementation. */
public class WindowInsetsCompat {
    public final WindowInsetsCompatImpl impl;

    private WindowInsetsCompat(WindowInsets insets) {
        this.impl = new ConsumableWindowInsets(this, insets);
    }

    /** Wraps the platform insets; the view (may be null) is the one they were dispatched to. */
    public static WindowInsetsCompat wrap(WindowInsets insets, View view) {
        if (insets == null) {
            throw new NullPointerException("insets");
        }
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return impl.platformInsets;
    }
}
