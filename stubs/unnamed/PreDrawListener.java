// Stand-in for core-splashscreen's pre-draw listener (kind 0): it holds back drawing of the
// content view while the holder's keep-on-screen condition holds, then removes itself.
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final TaggedHolder holder;
    public final View content;
    public final int kind;

    public PreDrawListener(TaggedHolder holder, View content, int kind) {
        this.holder = holder;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public boolean onPreDraw() {
        ClickHandlerHolder condition = (ClickHandlerHolder) holder.second;
        if (condition != null && condition.shouldKeepOnScreen()) {
            return false;
        }
        content.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
