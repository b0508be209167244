// Stand-in for the DisposableEffect block of MathUtils.updateViewVisibility under the name
// ViewFlagEffect: while in the composition the host view's keep-screen-on flag is the enabled
// value; leaving clears it.
package unnamed;

import android.view.View;

public final class ViewFlagEffect implements ContentBlock {
    public final View view;
    public final boolean enabled;

    public ViewFlagEffect(View view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope) {
        view.setKeepScreenOn(enabled);
        return (kotlinx.coroutines.DisposableHandle) () -> view.setKeepScreenOn(false);
    }
}
