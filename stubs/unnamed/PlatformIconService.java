// Stand-in for the host's PointerIconService: holds the current icon and shows it on the host
// view (android.view.PointerIcon of the icon's type, or the default when there is none).
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public class PlatformIconService implements IconServiceHandle {
    public final View view;
    public PointerIconValue currentIcon;

    public PlatformIconService(View view) {
        this.view = view;
    }

    /** Shows the current icon on the view. */
    public void apply() {
        int type = currentIcon == null ? PointerIcon.TYPE_DEFAULT : currentIcon.getType();
        view.setPointerIcon(PointerIcon.getSystemIcon(view.getContext(), type));
    }
}
