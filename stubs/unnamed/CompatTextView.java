// Stand-in for appcompat's AppCompatTextView: a platform TextView.
package unnamed;

import android.content.Context;
import android.widget.TextView;

/** Stand-in for appcompat's AppCompatTextView: a platform TextView. */
public class CompatTextView extends TextView {
    public CompatTextView(Context context) {
        super(context);
    }
}
