// Stand-in for androidx.core's WindowInsetsCompat under the name InsetsCompat (as an
// OnApplyWindowInsetsListener gets it): the platform insets; insets (its implementation) makes them
// smaller on each side (inset).
package unnamed;

import android.view.WindowInsets;

public final class InsetsCompat {
    public final WindowInsets platformInsets;
    public final Impl insets = new Impl();

    public InsetsCompat(WindowInsets platformInsets) {
        this.platformInsets = platformInsets;
    }

    public WindowInsets toWindowInsets() {
        return platformInsets;
    }

    /** WindowInsetsCompat's implementation: insets less left, top, right and bottom px. */
    public final class Impl {
        public InsetsCompat inset(int left, int top, int right, int bottom) {
            return new InsetsCompat(platformInsets.inset(left, top, right, bottom));
        }
    }
}
