// Stand-in for Compose UI's interop view holder seen as a plain ViewGroup under the name HostView
// (CommonUtilsKt.layoutAtPosition lays it out at its layout node's root position).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class HostView extends ViewGroup {
    public HostView(Context context) {
        super(context);
    }
}
