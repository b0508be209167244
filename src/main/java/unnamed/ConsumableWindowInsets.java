/*
 * Adapts a platform WindowInsets to the compat insets API, building the stable insets as a DpRect
 * on first request and caching them. The copy constructor carries the cached rect over. The
 * consume methods return a newly wrapped compat object built from the platform's consumed copy and
 * leave this one unchanged.
 */
package unnamed;

import android.view.WindowInsets;

public class ConsumableWindowInsets extends WindowInsetsCompatImpl {
    public DpRect stableInsets = null;

    public ConsumableWindowInsets(final WindowInsetsCompat host, final WindowInsets insets) {
        super(host, insets);
    }

    public ConsumableWindowInsets(final WindowInsetsCompat host, final ConsumableWindowInsets other) {
        super(host, other);
        this.stableInsets = other.stableInsets;
    }

    @Override
    public WindowInsetsCompat consumeStableInsets() {
        return WindowInsetsCompat.wrap(platformInsets.consumeStableInsets(), null);
    }

    @Override
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return WindowInsetsCompat.wrap(platformInsets.consumeSystemWindowInsets(), null);
    }

    @Override
    public final DpRect getStableInsets() {
        // The rect is built only while the field is null, so after the first call it is not
        // re-read from platformInsets; setStableInsets can replace it, and setting null makes the
        // next call rebuild it.
        if (stableInsets == null) {
            stableInsets = DpRect.of(
                    platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(),
                    platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }

    @Override
    public void setStableInsets(DpRect stableInsets) {
        this.stableInsets = stableInsets;
    }
}
