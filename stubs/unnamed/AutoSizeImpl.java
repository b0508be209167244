// Stand-in for appcompat's AppCompatTextViewAutoSizeHelper.Impl: the per-version parts of auto-sizing.
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

/** Stand-in for appcompat's AppCompatTextViewAutoSizeHelper.Impl: the per-version parts of auto-sizing. */
public abstract class AutoSizeImpl {
    public void computeAndSetTextDirection(StaticLayout.Builder builder, TextView textView) {
    }

    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.getHorizontallyScrolling();
    }
}
