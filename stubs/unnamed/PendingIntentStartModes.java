// Stand-in for the API-version helpers that prepare a PendingIntent's ActivityOptions:
// allowBackgroundActivityStartsAlways (API 36), allowBackgroundActivityStarts (API 34).
package unnamed;

import android.app.ActivityOptions;

public final class PendingIntentStartModes {
    private PendingIntentStartModes() {
    }

    /** ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS (API 36). */
    private static final int MODE_ALLOW_ALWAYS = 3;

    public static void allowBackgroundActivityStartsAlways(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(MODE_ALLOW_ALWAYS);
    }

    public static void allowBackgroundActivityStarts(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
