// Stand-in for the text-classification action launcher under the name PendingIntentLauncher:
// sends the pending intent; one that was cancelled meanwhile is skipped.
package unnamed;

import android.app.PendingIntent;

public final class PendingIntentLauncher {
    private PendingIntentLauncher() {
    }

    public static void launch(PendingIntent pendingIntent) {
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e) {
            Diagnostics.warn("PendingIntent was cancelled: " + e.getMessage());
        }
    }
}
