// Stand-in for the API-version helpers that prepare a PendingIntent's ActivityOptions:
// r (API 36) allows background activity starts always, x (API 34) allows them.
package unnamed;

import android.app.ActivityOptions;

public final class PendingIntentStartModes {
    private PendingIntentStartModes() {
    }

    /** ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (API 36). */
    private static final int MODE_ALLOW_ALWAYS = 3;

    public static void r(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(MODE_ALLOW_ALWAYS);
    }

    public static void x(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
