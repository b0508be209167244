// Stand-in for androidx.core's WindowInsetsCompat.Impl: the per-version part over the platform insets.
package unnamed;

import android.view.WindowInsets;

/** Stand-in for androidx.core's WindowInsetsCompat.Impl: the per-version part over the platform insets. */
public abstract class WindowInsetsCompatImpl {
    public final WindowInsetsCompat host;
    public final WindowInsets platformInsets;

    public WindowInsetsCompatImpl(WindowInsetsCompat host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    /** A copy over a copy of the other's platform insets. */
    public WindowInsetsCompatImpl(WindowInsetsCompat host, WindowInsetsCompatImpl other) {
        this(host, new WindowInsets(other.platformInsets));
    }

    public abstract WindowInsetsCompat consumeStableInsets();

    public abstract WindowInsetsCompat consumeSystemWindowInsets();

    public abstract DpRect getStableInsets();

    public abstract boolean isConsumed();

    public abstract void setStableInsets(DpRect stableInsets);
}
