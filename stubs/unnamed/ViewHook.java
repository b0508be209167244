// Stand-in for androidx.core's WindowInsetsAnimationCompat.Callback as Compose UI's DialogLayout sets
// it, under the name ViewHook(layout, dispatchMode): while insets animate, each step's insets go
// through the layout's own insets listener, as applied insets do.
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import java.util.List;

public final class ViewHook extends WindowInsetsAnimation.Callback {
    final DialogWrapperLayout layout;

    public ViewHook(DialogWrapperLayout layout, int dispatchMode) {
        super(dispatchMode);
        this.layout = layout;
    }

    @Override
    public WindowInsets onProgress(WindowInsets insets, List<WindowInsetsAnimation> runningAnimations) {
        return layout.onApplyWindowInsets(layout, new InsetsCompat(insets)).toWindowInsets();
    }
}
