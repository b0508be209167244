/*
 * A Runnable whose behaviour depends on mode: the no-argument constructor sets mode 1, which
 * initializes EmojiCompat when it is configured, and the other constructor sets mode 0, which does
 * nothing.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitRunnable implements Runnable {
    public final int mode;

    public EmojiInitRunnable() {
        this.mode = 1;
    }

    public EmojiInitRunnable(Source source, int kind) {
        this.mode = 0;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                return;
            default:
                try {
                    int value = EmojiConstants.VALUE;
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().init();
                        return;
                    }
                    return;
                } finally {
                    // This runs in finally, so the trace section opened above is closed even if
                    // init throws.
                    Trace.endSection();
                }
        }
    }
}
