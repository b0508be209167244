// Stand-in for androidx.core's ViewCompat.setWindowInsetsAnimationCallback under the name ViewHooks
// (see ViewListenerUtils).
package unnamed;

import android.view.View;

public final class ViewHooks {
    private ViewHooks() {
    }

    public static void attach(View view, ViewHook hook) {
        ViewListenerUtils.setCallback(view, hook);
    }
}
