// Stand-in for core-splashscreen's icon view setup under the name IconView: before Android 12
// the splash icon is drawn by the theme's window background, so applying it only checks that the
// icon resource exists.
package unnamed;

import android.app.Activity;

public final class IconView {
    private IconView() {
    }

    public static void applyIcon(Activity activity, int iconResourceId) {
        activity.getResources().getResourceName(iconResourceId);
    }
}
